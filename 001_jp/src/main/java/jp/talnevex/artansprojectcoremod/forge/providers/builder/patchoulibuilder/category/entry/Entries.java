/*
 * Holds the entries of one Category in the order they are added. Each Entry is created with the
 * shared builder, this collection, its index and a reference to the category it belongs to. build
 * returns the Category, so chained calls go back up one level.
 */
package jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.category.entry;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.forge.providers.builder.PatchouliBuilder;
import jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.category.Category;

import net.minecraft.core.NonNullList;
import net.minecraft.world.level.ItemLike;

public class Entries {
    private final PatchouliBuilder parent;
    private final Category category;

    private final NonNullList<Entry> entries = NonNullList.m_122779_();

    public Entries(PatchouliBuilder parent, Category category) {
        this.parent = parent;
        this.category = category;
    }

    public NonNullList<Entry> getEntries() {
        return this.entries;
    }

    public Entry addEntry(String fileName, String lang, RegistrySupplier<? extends ItemLike> itemLike) {
        // The icon is the supplier's registry id as a string.
        return addEntry(fileName, lang, itemLike.getId().toString());
    }

    public Entry addEntry(String fileName, String lang, String icon) {
        // The category reference joins the builder's modId and the category id with a colon; for
        // example, modId "foo" and category id "bar" give "foo:bar".
        String category = parent.modId + ":" + this.category.getCategoryId();

        // The index is the list size before the add, so entries are numbered 0, 1, 2 in the order
        // they were added.
        Entry entry = new Entry(this.parent, this, this.entries.size(), fileName, lang, category, icon);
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
