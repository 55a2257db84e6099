/*
 * Collects the categories of a PatchouliBuilder in the order they are added. Each new Category
 * receives the shared builder, this collection and its position in the list. addCategory returns
 * the new Category so the caller can configure it, and build returns the owning PatchouliBuilder
 * so chained calls can continue there.
 */
package jp.talnevex.artansprojectcoremod.forge.providers.builder.patchoulibuilder.category;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.forge.providers.builder.PatchouliBuilder;

import net.minecraft.core.NonNullList;
import net.minecraft.world.level.ItemLike;

public class Categories {
    private final PatchouliBuilder parent;

    private final NonNullList<Category> categories = NonNullList.m_122779_();

    public Categories(PatchouliBuilder parent) {
        this.parent = parent;
    }

    public NonNullList<Category> getCategories() {
        return this.categories;
    }

    /**
     * Uses the supplier's registry id, in string form, as the icon.
     */
    public Category addCategory(String fileName, String lang, String description, RegistrySupplier<? extends ItemLike> itemLike) {
        return addCategory(fileName, lang, description, itemLike.getId().toString());
    }

    public Category addCategory(String fileName, String lang, String description, String icon) {
        // The index is the list size before the add, so the first category gets 0 and the second
        // gets 1.
        Category category = new Category(this.parent, this, categories.size(), fileName, lang, description, icon);
        this.categories.add(category);
        return category;
    }

    public PatchouliBuilder build() {
        return this.parent;
    }
}
