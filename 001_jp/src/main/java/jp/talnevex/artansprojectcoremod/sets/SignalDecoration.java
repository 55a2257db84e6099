/*
 * Extends the base decoration set with a button and a pressure plate. T fixes the button class, so
 * SignalStoneDecoration and SignalWoodDecoration each expose their own button type through Button
 * without casting. The constructor hands the four shared suppliers to Decoration before it assigns
 * the two new fields.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

public class SignalDecoration<T extends ButtonBlock> extends Decoration {
    public final RegistrySupplier<T> Button;
    public final RegistrySupplier<PressurePlateBlock> PressurePlate;

    public SignalDecoration(RegistrySupplier<SlabBlock> Slab,
                            RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                            RegistrySupplier<StairBlock> Stairs,
                            RegistrySupplier<TileBlock> Tile,
                            RegistrySupplier<T> Button,
                            RegistrySupplier<PressurePlateBlock> PressurePlate) {
        super(Slab, VerticalSlab, Stairs, Tile);

        this.Button = Button;
        this.PressurePlate = PressurePlate;
    }
}
