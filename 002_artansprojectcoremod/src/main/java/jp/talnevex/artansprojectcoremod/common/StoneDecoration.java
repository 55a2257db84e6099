/*
 * Adds a wall entry to the basic decoration set of slab, vertical slab, stairs and tile; the
 * constructor passes those four to the parent in that order and keeps only the wall.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.builder.DecorationBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;

public class StoneDecoration extends DecorationBuilder.Decoration {
    public final BlockEntry<WallBlock> WALL;

    public StoneDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile, BlockEntry<WallBlock> wall) {
        super(slab, verticalSlab, stairs, tile);
        WALL = wall;
    }
}
