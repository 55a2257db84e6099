/*
 * Bundles, under a name, the suppliers for every block of one tree type: log, stripped log, wood,
 * stripped wood, planks, leaves, sapling and potted sapling. Unlike the decoration sets, all of
 * its fields are public and not final, so any code holding a TreeBlocks can replace a supplier or
 * the name after construction.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.WoodBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;

public class TreeBlocks {
    /**
     * Copied from the constructor argument; nothing in this class checks it for null or
     * uniqueness.
     */
    public String name;

    /**
     * Log and Wood are typed WoodBlock, while their stripped forms are typed RotatedPillarBlock,
     * so the fields of the two pairs are not interchangeable.
     */
    public RegistrySupplier<WoodBlock> Log;
    public RegistrySupplier<RotatedPillarBlock> StrippedLog;
    public RegistrySupplier<WoodBlock> Wood;
    public RegistrySupplier<RotatedPillarBlock> StrippedWood;
    public RegistrySupplier<Block> Planks;
    public RegistrySupplier<LeavesBlock> Leave;
    public RegistrySupplier<SaplingBlock> Sapling;
    public RegistrySupplier<FlowerPotBlock> FlowerPotSapling;

    public TreeBlocks(String name,
                      RegistrySupplier<WoodBlock> Log,
                      RegistrySupplier<RotatedPillarBlock> StrippedLog,
                      RegistrySupplier<WoodBlock> Wood,
                      RegistrySupplier<RotatedPillarBlock> StrippedWood,
                      RegistrySupplier<Block> Planks,
                      RegistrySupplier<LeavesBlock> Leave,
                      RegistrySupplier<SaplingBlock> Sapling,
                      RegistrySupplier<FlowerPotBlock> FlowerPotSapling) {
        this.name = name;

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
