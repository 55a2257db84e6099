/*
 * Item counterpart of the block tag base, passing a block tags provider through to
 * ItemTagsProvider. addForgeTag derives a child key and a group key from the names and links them
 * through tag.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModItemTagProvider extends ItemTagsProvider {

    public BaseModItemTagProvider(DataGenerator generatorIn, BlockTagsProvider blockTagsProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generatorIn, blockTagsProvider, modId, existingFileHelper);
    }

    protected void addForgeTag(String baseName, String name) {
        // For baseName "ingots" and name "tin" the child is forge:ingots/tin and the base is
        // forge:ingots.
        TagKey<Item> TAG = TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("forge:" + baseName + "/" + name));
        TagKey<Item> BASE_TAG = TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("forge:" + baseName));

        this.tag(BASE_TAG, TAG);
    }

    /**
     * Protected here, whereas the block version exposes tag publicly; both set replace to false
     * after linking.
     */
    protected void tag(TagKey<Item> base, TagKey<Item> tag) {
        this.m_206424_(base).m_206428_(tag).replace(false);
    }
}
