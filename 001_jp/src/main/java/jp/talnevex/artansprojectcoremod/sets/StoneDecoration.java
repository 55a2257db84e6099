package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;

/**
 * Adds a wall to the base decoration set. It has no button or pressure plate; the four shared
 * parts are stored by Decoration.
 */
public class StoneDecoration extends Decoration {
    public final RegistrySupplier<WallBlock> Wall;

    public StoneDecoration(RegistrySupplier<SlabBlock> Slab,
                           RegistrySupplier<VerticalSlabBlock> VerticalSlab,
                           RegistrySupplier<StairBlock> Stairs,
                           RegistrySupplier<TileBlock> Tile,
                           RegistrySupplier<WallBlock> Wall) {
        super(Slab, VerticalSlab, Stairs, Tile);

        this.Wall = Wall;
    }
}
