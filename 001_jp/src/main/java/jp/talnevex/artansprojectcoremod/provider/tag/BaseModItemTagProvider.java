/*
 * Base for item tag data generators. The block tag provider passed in goes to ItemTagsProvider's
 * constructor, and addForgeTag nests forge:baseName/name inside forge:baseName.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.ItemTagsProvider;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModItemTagProvider extends ItemTagsProvider {
    
    public BaseModItemTagProvider(DataGenerator dataGenerator, BlockTagsProvider blockTagsProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, blockTagsProvider, modId, existingFileHelper);

    }

    protected void addForgeTag(String baseName, String name) {
        // Example: ("ingots", "tin") gives forge:ingots/tin, linked under forge:ingots.
        ITag.INamedTag<Item> TAG = ItemTags.func_199901_a("forge:" + baseName + "/" +  name);
        ITag.INamedTag<Item> BASE_TAG = ItemTags.func_199901_a("forge:" + baseName);
        tag(BASE_TAG, TAG);
    }

    protected void tag(ITag.INamedTag base, ITag.INamedTag tag) {
        // Protected, so only subclasses and this package can link arbitrary tags; the chain ends
        // with replace(false), as in the block variant.
        func_240522_a_(base).func_240531_a_(tag).replace(false);
    }
}
