/*
 * Groups the five registered entries of a wood decoration set that has no button or pressure
 * plate: slab, vertical slab, stairs, fence and tile. Every field is final and set once in the
 * constructor, so a built set cannot be rearranged afterward.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

public class NoSignalWoodDecoration {
    public final BlockEntry<SlabBlock> SLAB;
    public final BlockEntry<VerticalSlabBlock> VERTICAL_SLAB;
    public final BlockEntry<StairBlock> STAIRS;
    public final BlockEntry<FenceBlock> FENCE;
    public final BlockEntry<TileBlock> TILE;

    public NoSignalWoodDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<FenceBlock> fence, BlockEntry<TileBlock> tile) {
        SLAB = slab;
        VERTICAL_SLAB = verticalSlab;
        STAIRS = stairs;
        FENCE = fence;
        TILE = tile;
    }
}
