// Stand-in for Minecraft's BlockTagsProvider: the tags of the block registry, written to data/<ns>/tags/blocks.
package net.minecraft.data.tags;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, Registry.f_122824_, modId, existingFileHelper);
    }

    @Override
    public String m_6055_() { return "Block Tags"; } // getName
}
