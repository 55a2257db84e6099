/*
 * The stone variant of the signal set. It binds the button type to StoneButtonBlock and adds a
 * wall supplier on top of the slab, vertical slab, stairs, tile, button and pressure plate
 * inherited from SignalDecoration.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;

public class SignalStoneDecoration extends SignalDecoration<StoneButtonBlock> {
    public final RegistrySupplier<WallBlock> Wall;

    public SignalStoneDecoration(RegistrySupplier<SlabBlock> Slab,
                                 RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                                 RegistrySupplier<StairBlock> Stairs,
                                 RegistrySupplier<TileBlock> Tile,
                                 RegistrySupplier<StoneButtonBlock> Button,
                                 RegistrySupplier<PressurePlateBlock> PressurePlate,
                                 RegistrySupplier<WallBlock> Wall) {
        // The first six arguments pass straight up the constructor chain in SignalDecoration's
        // order; only Wall is stored at this level.
        super(Slab, VerticalSlab, Stairs, Tile, Button, PressurePlate);

        this.Wall = Wall;
    }
}
