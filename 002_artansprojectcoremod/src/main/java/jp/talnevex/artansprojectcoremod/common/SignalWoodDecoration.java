/*
 * Extends the signal decoration set with a fence entry and fixes its button type to
 * WoodButtonBlock. The constructor hands slab, vertical slab, stairs, tile, button and pressure
 * plate to the parent in that order and keeps only the fence, so that order must match the
 * parent's.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.builder.SignalDecorationBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WoodButtonBlock;

public class SignalWoodDecoration extends SignalDecorationBuilder.SignalDecoration<WoodButtonBlock> {
    public final BlockEntry<FenceBlock> FENCE;

    public SignalWoodDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile, BlockEntry<WoodButtonBlock> button, BlockEntry<PressurePlateBlock> pressurePlate, BlockEntry<FenceBlock> fence) {
        super(slab, verticalSlab, stairs, tile, button, pressurePlate);
        FENCE = fence;
    }
}
