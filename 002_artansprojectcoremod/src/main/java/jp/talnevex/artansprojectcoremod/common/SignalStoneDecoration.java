/*
 * Extends the signal decoration set with a wall entry and fixes its button type to
 * StoneButtonBlock. The constructor hands slab, vertical slab, stairs, tile, button and pressure
 * plate to the parent in that order and keeps only the wall, so that argument order must match the
 * parent's.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.builder.SignalDecorationBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;

public class SignalStoneDecoration extends SignalDecorationBuilder.SignalDecoration<StoneButtonBlock> {
    public final BlockEntry<WallBlock> WALL;

    public SignalStoneDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile, BlockEntry<StoneButtonBlock> button, BlockEntry<PressurePlateBlock> pressurePlate, BlockEntry<WallBlock> wall) {
        super(slab, verticalSlab, stairs, tile, button, pressurePlate);
        WALL = wall;
    }
}
