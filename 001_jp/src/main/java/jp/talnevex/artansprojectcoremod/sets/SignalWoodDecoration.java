/*
 * The wood variant of the signal set. It binds the button type to WoodButtonBlock and adds a fence
 * supplier. It carries the same kind of fence as WoodDecoration but is not a WoodDecoration,
 * because both extend Decoration along separate branches.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WoodButtonBlock;

public class SignalWoodDecoration extends SignalDecoration<WoodButtonBlock> {
    public final RegistrySupplier<FenceBlock> Fence;

    public SignalWoodDecoration(RegistrySupplier<SlabBlock> Slab,
                                RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                                RegistrySupplier<StairBlock> Stairs,
                                RegistrySupplier<TileBlock> Tile,
                                RegistrySupplier<WoodButtonBlock> Button,
                                RegistrySupplier<PressurePlateBlock> PressurePlate,
                                RegistrySupplier<FenceBlock> Fence) {
        // The arguments follow SignalDecoration's order; the fence is the one extra part stored
        // here.
        super(Slab, VerticalSlab, Stairs, Tile, Button, PressurePlate);

        this.Fence = Fence;
    }
}
