/*
 * Groups the registry suppliers for one material's decorative block set: slab, vertical slab,
 * stairs and tile. The fields are final and are set only by the constructor. WoodDecoration and
 * SignalDecoration extend this set with a fence, or with a button and a pressure plate.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

public class Decoration {
    public final RegistrySupplier<SlabBlock> Slab;
    public final RegistrySupplier<VerticalSlabBlock> VerticalSlab;
    public final RegistrySupplier<StairBlock> Stairs;

    public final RegistrySupplier<TileBlock> Tile;

    public Decoration(RegistrySupplier<SlabBlock> Slab,
                      RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                      RegistrySupplier<StairBlock> Stairs,
                      RegistrySupplier<TileBlock> Tile) {
        this.Slab = Slab;
        this.VerticalSlab = VerticalSlab;
        this.Stairs = Stairs;

        this.Tile = Tile;
    }
}
