/*
 * Places TileBlock by BlockWorld clicks and probes its collision shape in sixteenths of a cell.
 * The first test shows that a tile faces the clicked face and is one sixteenth thick. Clicking its
 * open face adds a layer, and clicking its edge starts a new tile in the next cell. The second
 * test fills a water cell up to MAX_LAYERS, after which the water is gone and a further click goes
 * into the cell above.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

class TileBlockTest {
    static final TileBlock TILE = BlockWorld.register("tile", new TileBlock(BlockWorld.PROPERTIES));

    @Test
    void tilesLieOnTheClickedFaceAndGrowByLayers() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);

        world.click(TILE, cell.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        assertEquals(Direction.UP, world.at(cell).m_61143_(TileBlock.FACING));
        // One layer fills y 0 to 1 sixteenth, so 0.5 is inside and 1.5 is not.
        assertTrue(world.solidAt(cell, 8, 0.5, 8));
        assertFalse(world.solidAt(cell, 8, 1.5, 8));

        // A tile used on the open face adds a layer.
        world.click(TILE, cell, Direction.UP, 0.5, 1 / 16.0, 0.5);
        assertEquals(2, world.at(cell).m_61143_(TileBlock.LAYERS));
        assertTrue(world.solidAt(cell, 8, 1.5, 8));

        // A click on its edge lays a new tile against that side of the next cell.
        world.click(TILE, cell, Direction.NORTH, 0.5, 1 / 32.0, 0.0);
        BlockPos north = cell.m_122012_();
        assertEquals(Direction.NORTH, world.at(north).m_61143_(TileBlock.FACING));
        // The north-facing tile lies against the south side of its cell, next to the clicked tile:
        // z 15.5 is in its single layer and 14.5 is not.
        assertTrue(world.solidAt(north, 8, 8, 15.5));
        assertFalse(world.solidAt(north, 8, 8, 14.5));
        // The clicked tile keeps its two layers.
        assertEquals(2, world.at(cell).m_61143_(TileBlock.LAYERS));
    }

    @Test
    void aFullTileTakesNoMoreLayersAndNoWater() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);
        // Water fills the cell before the tile goes in, so the first tile comes out waterlogged.
        world.level.m_46597_(cell, Blocks.WATER.m_49966_());

        world.click(TILE, cell.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        assertTrue(world.at(cell).m_61143_(TileBlock.WATERLOGGED));
        // Each click hits the open face at the current top, layers / 16, adding one layer until
        // MAX_LAYERS is reached.
        for (int layers = 1; layers < TileBlock.MAX_LAYERS; layers++) world.click(TILE, cell, Direction.UP, 0.5, layers / 16.0, 0.5);
        assertEquals(TileBlock.MAX_LAYERS, world.at(cell).m_61143_(TileBlock.LAYERS));
        assertTrue(world.level.m_6425_(cell).isEmpty());
        // A full tile also refuses water being placed back.
        assertFalse(TILE.m_6044_(world.level, cell, world.at(cell), Fluids.f_76193_));

        // A click on top of a full tile starts a one-layer tile in the cell above.
        world.click(TILE, cell, Direction.UP, 0.5, 1.0, 0.5);
        assertEquals(TileBlock.MAX_LAYERS, world.at(cell).m_61143_(TileBlock.LAYERS));
        assertEquals(1, world.at(cell.m_7494_()).m_61143_(TileBlock.LAYERS));
    }
}
