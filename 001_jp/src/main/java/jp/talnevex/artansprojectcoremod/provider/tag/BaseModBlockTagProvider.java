/*
 * Base for block tag data generators; addForgeTag nests a forge:baseName/name tag inside
 * forge:baseName through tag.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.data.BlockTagsProvider;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModBlockTagProvider extends BlockTagsProvider {

    public BaseModBlockTagProvider(DataGenerator dataGenerator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, modId, existingFileHelper);
    }

    protected void addForgeTag(String baseName, String name) {
        // Example: addForgeTag("ores", "tin") gives forge:ores/tin and forge:ores, and the first
        // is added into the second.
        ITag.INamedTag<Block> TAG = BlockTags.func_199894_a("forge:" + baseName + "/" +  name);
        ITag.INamedTag<Block> BASE_TAG = BlockTags.func_199894_a("forge:" +  baseName);
        tag(BASE_TAG, TAG);
    }

    public void tag(ITag.INamedTag base, ITag.INamedTag tag) {
        // Public here, unlike the item variant; replace(false) is applied to the builder returned
        // after tag is added to base.
        this.func_240522_a_(base).func_240531_a_(tag).replace(false);
    }

}
