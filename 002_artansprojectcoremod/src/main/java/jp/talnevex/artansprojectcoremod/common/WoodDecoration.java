/*
 * Adds a fence entry to the basic decoration set of slab, vertical slab, stairs and tile; the
 * constructor passes those four to the parent in that order and keeps only the fence.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.builder.DecorationBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

public class WoodDecoration extends DecorationBuilder.Decoration {
    public final BlockEntry<FenceBlock> FENCE;

    public WoodDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile, BlockEntry<FenceBlock> fence) {
        super(slab, verticalSlab, stairs, tile);
        FENCE = fence;
    }
}
