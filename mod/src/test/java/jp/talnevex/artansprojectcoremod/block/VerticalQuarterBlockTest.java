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

class VerticalQuarterBlockTest {
    static final VerticalQuarterBlock QUARTER = BlockWorld.register("vertical_quarter", new VerticalQuarterBlock(BlockWorld.PROPERTIES));

    static QuarterPlacementType type(BlockState state) {
        return QuarterPlacementType.get(state.m_61143_(VerticalQuarterBlock.QUARTER_TYPE), state.m_61143_(VerticalQuarterBlock.QUARTER_ROTATION));
    }

    @Test
    void columnsAreAddedToOneCellUpToTheFullBlock() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos cell = new BlockPos(0, 64, 0);

        // The column stands where the floor was clicked.
        world.click(QUARTER, cell.m_7495_(), Direction.UP, 0.9, 1.0, 0.9);
        assertEquals(QuarterPlacementType.Q1_R2, type(world.at(cell)));
        assertTrue(world.solidAt(cell, 12, 15, 12));
        assertFalse(world.solidAt(cell, 4, 1, 4));

        // The column's inner west face adds the column beside it.
        world.click(QUARTER, cell, Direction.WEST, 0.5, 0.5, 0.75);
        assertEquals(QuarterPlacementType.Q3_R2, type(world.at(cell)));

        // Facing east, a floor click in the north-west of the cell adds that column.
        world.facing(Direction.EAST).click(QUARTER, cell.m_7495_(), Direction.UP, 0.25, 1.0, 0.25);
        assertEquals(QuarterPlacementType.Q8_R2, type(world.at(cell)));
        assertTrue(world.solidAt(cell, 4, 8, 4));

        world.click(QUARTER, cell.m_7495_(), Direction.UP, 0.75, 1.0, 0.25);
        assertEquals(QuarterType.Q10, world.at(cell).m_61143_(VerticalQuarterBlock.QUARTER_TYPE));
        assertFalse(QUARTER.m_6044_(world.level, cell, world.at(cell), Fluids.f_76193_));

        // A click on the full block's outer face starts a new block next to it.
        world.click(QUARTER, cell, Direction.UP, 0.9, 1.0, 0.9);
        assertEquals(QuarterPlacementType.Q1_R2, type(world.at(cell.m_7494_())));
    }
}
