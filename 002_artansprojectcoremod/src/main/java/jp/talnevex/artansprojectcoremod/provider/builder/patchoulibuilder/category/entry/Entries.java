/*
 * Collects the entries of one Patchouli category in call order. Each addEntry overload turns its
 * icon into a registry id string and hands off to the string version. That version builds the full
 * category id from the parent's mod id and creates an Entry that knows its parent, this collection
 * and its list position. build returns the owning Category so the fluent chain can continue there.
 */
package jp.talnevex.artansprojectcoremod.provider.builder.patchoulibuilder.category.entry;

import jp.talnevex.artansprojectcoremod.provider.builder.PatchouliBuilder;
import jp.talnevex.artansprojectcoremod.provider.builder.patchoulibuilder.category.Category;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Entries {
    private final PatchouliBuilder parent;
    private final Category category;
    private final NonNullList<Entry> entries = NonNullList.m_122779_();

    public Entries(PatchouliBuilder parent, Category category) {
        this.parent = parent;
        this.category = category;
    }

    public NonNullList<Entry> getEntries() {
        return entries;
    }

    public Entry addEntry(String fileName, String lang, ItemEntry<? extends Item> itemIcon) {
        return addEntry(fileName, lang, itemIcon.getId().toString());
    }

    public Entry addEntry(String fileName, String lang, BlockEntry<? extends Block> blockIcon) {
        return addEntry(fileName, lang, blockIcon.getId().toString());
    }

    /**
     * The index passed to Entry is the list size before adding, so entries get 0, 1, 2 in call
     * order; with mod id "artans" and category id "blocks" the category string is "artans:blocks".
     */
    public Entry addEntry(String fileName, String lang, String icon) {
        String category = parent.modId + ":" + this.category.getCategoryId();
        Entry entry = new Entry(parent, this, entries.size(), fileName, lang, category, icon);
        this.entries.add(entry);
        return entry;
    }

    public Category build() {
        return this.category;
    }

    public String getCategoryId() {
        return this.category.getCategoryId();
    }
}
