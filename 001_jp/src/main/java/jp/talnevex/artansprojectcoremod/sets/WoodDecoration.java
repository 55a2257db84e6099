/*
 * The wood decoration set: the slab, vertical slab, stairs and tile from Decoration, plus a fence
 * supplier. The constructor passes the four shared suppliers to Decoration before it stores the
 * fence, and every field stays final.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;

public class WoodDecoration extends Decoration {
    public final RegistrySupplier<FenceBlock> Fence;

    public WoodDecoration(RegistrySupplier<SlabBlock> Slab,
                          RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                          RegistrySupplier<StairBlock> Stairs,
                          RegistrySupplier<TileBlock> Tile,
                          RegistrySupplier<FenceBlock> Fence) {
        super(Slab, VerticalSlab, Stairs, Tile);

        this.Fence = Fence;
    }
}
