package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

class QuarterBlockTest {
    static final QuarterBlock QUARTER = BlockWorld.register("quarter", new QuarterBlock(BlockWorld.PROPERTIES));

    static QuarterPlacementType type(BlockState state) {
        return QuarterPlacementType.get(state.m_61143_(QuarterBlock.QUARTER_TYPE), state.m_61143_(QuarterBlock.QUARTER_ROTATION));
    }

    @Test
    void barsAreAddedToOneCellUpToTheFullBlock() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);

        // A click on the floor's east side lays the lower bar on the player's right.
        world.click(QUARTER, cell.m_7495_(), Direction.UP, 0.9, 1.0, 0.5);
        assertEquals(QuarterPlacementType.Q1_R2, type(world.at(cell)));
        assertTrue(world.solidAt(cell, 12, 4, 1));
        assertFalse(world.solidAt(cell, 4, 4, 15));

        // On its top, the piece above; on its inner west face, the piece beside it; then the last corner.
        world.click(QUARTER, cell, Direction.UP, 0.9, 0.5, 0.5);
        assertEquals(QuarterPlacementType.Q3_R1, type(world.at(cell)));
        world.click(QUARTER, cell, Direction.WEST, 0.5, 0.2, 0.5);
        assertEquals(QuarterPlacementType.Q8_R1, type(world.at(cell)));
        assertTrue(world.solidAt(cell, 4, 4, 8) && world.solidAt(cell, 12, 12, 8) && !world.solidAt(cell, 4, 12, 8));
        world.click(QUARTER, cell, Direction.UP, 0.2, 0.5, 0.5);
        assertEquals(QuarterType.Q10, world.at(cell).m_61143_(QuarterBlock.QUARTER_TYPE));
        assertTrue(world.solidAt(cell, 4, 12, 8));

        // The full block takes no water.
        assertFalse(QUARTER.m_6044_(world.level, cell, world.at(cell), Fluids.f_76193_));
    }

    @Test
    void aPlayerFacingTheOtherWayAddsToTheSameSide() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);
        world.click(QUARTER, cell.m_7495_(), Direction.UP, 0.9, 1.0, 0.5);

        // Seen from the north, the lower east bar is on the left: the piece above it is added.
        world.player.moveTo(0.5, 64, -3.5, Direction.SOUTH.m_122435_());
        world.click(QUARTER, cell, Direction.UP, 0.75, 0.5, 0.5);
        assertEquals(Direction.SOUTH, world.at(cell).m_61143_(QuarterBlock.HORIZONTAL_FACING));
        assertTrue(world.solidAt(cell, 12, 4, 8) && world.solidAt(cell, 12, 12, 8));
        assertFalse(world.solidAt(cell, 4, 4, 8) || world.solidAt(cell, 4, 12, 8));
    }
}
