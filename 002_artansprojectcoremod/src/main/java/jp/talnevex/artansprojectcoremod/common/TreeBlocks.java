/*
 * Holds the registered blocks of one tree type: log and wood as WoodBlock, their stripped forms as
 * rotated pillars, planks, leaves, sapling and potted sapling. Unlike the other holders here, the
 * fields are public and not final, so any holder of the object can replace an entry.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;

public class TreeBlocks {
    public BlockEntry<WoodBlock> Log;
    public BlockEntry<RotatedPillarBlock> StrippedLog;
    public BlockEntry<WoodBlock> Wood;
    public BlockEntry<RotatedPillarBlock> StrippedWood;
    public BlockEntry<Block> Planks;
    public BlockEntry<LeavesBlock> Leave;
    public BlockEntry<SaplingBlock> Sapling;
    public BlockEntry<FlowerPotBlock> FlowerPotSapling;

    /**
     * Parameters share the fields' names, so each assignment needs this. to reach the field;
     * without it the parameter would be assigned to itself and the field left null.
     */
    public TreeBlocks(BlockEntry<WoodBlock> Log,
                      BlockEntry<RotatedPillarBlock> StrippedLog,
                      BlockEntry<WoodBlock> Wood,
                      BlockEntry<RotatedPillarBlock> StrippedWood,
                      BlockEntry<Block> Planks,
                      BlockEntry<LeavesBlock> Leave,
                      BlockEntry<SaplingBlock> Sapling,
                      BlockEntry<FlowerPotBlock> FlowerPotSapling) {
        this.Log = Log;
        this.StrippedLog = StrippedLog;
        this.Wood = Wood;
        this.StrippedWood = StrippedWood;
        this.Planks = Planks;
        this.Leave = Leave;
        this.Sapling = Sapling;
        this.FlowerPotSapling = FlowerPotSapling;
    }
}
