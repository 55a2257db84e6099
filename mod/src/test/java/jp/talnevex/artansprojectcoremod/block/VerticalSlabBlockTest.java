package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

class VerticalSlabBlockTest {
    static final VerticalSlabBlock SLAB = BlockWorld.register("vertical_slab", new VerticalSlabBlock(BlockWorld.PROPERTIES));

    @Test
    void slabsArePlacedByClickHeightTurnedWhenSneakingAndMerged() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);

        // On the floor, a click on the far side puts the half on the far (north) side.
        world.click(SLAB, cell.m_7495_(), Direction.UP, 0.5, 1.0, 0.2);
        assertEquals(Direction.NORTH, world.at(cell).m_61143_(VerticalSlabBlock.FACING));
        assertTrue(world.solidAt(cell, 8, 8, 4));
        assertFalse(world.solidAt(cell, 8, 8, 12));

        // A second slab clicked on its open face merges into a full, dry block.
        world.click(SLAB, cell, Direction.SOUTH, 0.5, 0.5, 0.5);
        assertEquals(VerticalSlabType.DOUBLE, world.at(cell).m_61143_(VerticalSlabBlock.TYPE));
        assertTrue(world.solidAt(cell, 8, 8, 12));

        // A low click on a side face puts the half on the player's side.
        world.click(SLAB, cell, Direction.SOUTH, 0.5, 0.2, 1.0);
        assertEquals(Direction.SOUTH, world.at(cell.m_122019_()).m_61143_(VerticalSlabBlock.FACING));

        // Sneaking turns the half to the clicked side: the left (west) half for a click on the left.
        world.player.setShiftKeyDown(true);
        BlockPos sideways = new BlockPos(1, 64, 0);
        world.click(SLAB, sideways.m_7495_(), Direction.UP, 0.2, 1.0, 0.5);
        assertEquals(Direction.WEST, world.at(sideways).m_61143_(VerticalSlabBlock.FACING));
        assertTrue(world.at(sideways).m_61143_(VerticalSlabBlock.HORIZONTAL_CLICKED));
    }

    @Test
    void onlyHalfSlabsHoldWater() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);
        world.level.m_46597_(cell, Blocks.WATER.m_49966_());

        world.click(SLAB, cell.m_7495_(), Direction.UP, 0.5, 1.0, 0.2);
        assertTrue(world.at(cell).m_61143_(VerticalSlabBlock.WATERLOGGED));
        assertEquals(Fluids.f_76193_, world.level.m_6425_(cell).m_76152_());

        world.click(SLAB, cell, Direction.SOUTH, 0.5, 0.5, 0.5);
        assertTrue(world.level.m_6425_(cell).isEmpty());
        assertFalse(SLAB.m_6044_(world.level, cell, world.at(cell), Fluids.f_76193_));
    }
}
