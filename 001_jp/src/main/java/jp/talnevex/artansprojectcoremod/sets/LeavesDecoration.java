/*
 * Holds the decorative block suppliers for a leaves material: slab, vertical slab, stairs, tile
 * and fence, all final. It does not extend Decoration. Its Stairs field is typed LeavesStairBlock
 * where Decoration uses StairBlock, so a LeavesDecoration cannot be passed where a Decoration is
 * expected.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.LeavesStairBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;

public class LeavesDecoration {
    public final RegistrySupplier<SlabBlock> Slab;
    public final RegistrySupplier<VerticalSlabBlock> VerticalSlab;
    public final RegistrySupplier<LeavesStairBlock> Stairs;

    public final RegistrySupplier<TileBlock> Tile;

    public final RegistrySupplier<FenceBlock> Fence;

    public LeavesDecoration(RegistrySupplier<SlabBlock> Slab,
                            RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                            RegistrySupplier<LeavesStairBlock> Stairs,
                            RegistrySupplier<TileBlock> Tile,
                            RegistrySupplier<FenceBlock> Fence) {
        this.Slab = Slab;
        this.VerticalSlab = VerticalSlab;
        this.Stairs = Stairs;

        this.Tile = Tile;

        this.Fence = Fence;
    }
}
