/*
 * Generates item tags and can fill an item tag from the entries of a block tag. It is given the
 * block tag provider, so the block tags should be filled before copy is called.
 */
package jp.talnevex.repack.registrate.providers;

import java.util.function.Function;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.Tag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public class RegistrateItemTagsProvider extends RegistrateTagsProvider<Item> {
    private final Function<TagKey<Block>, Tag.Builder> builderLookup;

    public RegistrateItemTagsProvider(AbstractRegistrate<?> owner, ProviderType<RegistrateItemTagsProvider> type,
        String id, DataGenerator generatorIn, ExistingFileHelper existingFileHelper, RegistrateTagsProvider<Block> blockTags) {
        super(owner, type, id, generatorIn, Registry.f_122827_, existingFileHelper);
        // Binds the block tag provider's builder lookup, so copy reads the same builders that
        // provider writes.
        this.builderLookup = blockTags::m_206426_;
    }

    public void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        Tag.Builder itemBuilder = m_206426_(itemTag);
        Tag.Builder blockBuilder = this.builderLookup.apply(blockTag);
        // Entries are copied as they stand at this call, so entries added to the block tag later
        // are not carried over.
        blockBuilder.m_13330_().forEach(itemBuilder::m_13305_);
    }
}
