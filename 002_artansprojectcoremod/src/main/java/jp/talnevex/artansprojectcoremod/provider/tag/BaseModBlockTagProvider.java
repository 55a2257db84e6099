/*
 * Base for block tag generators that nest a specific forge tag under its group tag. addForgeTag
 * builds both keys and passes them to tag, which starts from the base key's builder, links the
 * child key to it and sets replace to false.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModBlockTagProvider extends BlockTagsProvider {
    public BaseModBlockTagProvider(DataGenerator generatorIn, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generatorIn, modId, existingFileHelper);
    }

    /**
     * For baseName "ores" and name "tin" the keys are forge:ores/tin and forge:ores, with the
     * first linked under the second.
     */
    protected void addForgeTag(String baseName, String name) {
        TagKey<Block> TAG = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("forge:" + baseName + "/" + name));
        TagKey<Block> BASE_TAG = TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("forge:" + baseName));

        this.tag(BASE_TAG, TAG);
    }

    public void tag(TagKey<Block> base, TagKey<Block> tag) {
        // With replace false, the written tag file adds to same-named tags from other packs
        // instead of overriding them.
        this.m_206424_(base).m_206428_(tag).replace(false);
    }
}
