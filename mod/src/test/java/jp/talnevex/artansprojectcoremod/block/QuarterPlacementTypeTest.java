/*
 * Checks the QuarterPlacementType table against geometry rebuilt here from QuarterDirection bit
 * masks. A placement's matrix is a set of direction bits, and map sends each set bit through a
 * direction table and ORs the results. This lets rotations and mirrors be computed on their own
 * and compared with what the enum and QuarterBlock's inversion table store. The second test covers
 * which pieces may be added and which masks or type and rotation pairs have no placement.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static jp.talnevex.artansprojectcoremod.block.properties.QuarterDirection.*;

import java.util.Arrays;
import java.util.Map;

import jp.talnevex.artansprojectcoremod.block.properties.QuarterDirection;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterRotationType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterType;

import org.junit.jupiter.api.Test;

class QuarterPlacementTypeTest {
    /**
     * A quarter turn clockwise: sides go north to east to south to west, and corners go north-east
     * to south-east to south-west to north-west.
     */
    static final Map<QuarterDirection, QuarterDirection> CLOCKWISE = Map.of(NORTH, EAST, EAST, SOUTH, SOUTH, WEST, WEST, NORTH,
            NORTH_EAST, SOUTH_EAST, SOUTH_EAST, SOUTH_WEST, SOUTH_WEST, NORTH_WEST, NORTH_WEST, NORTH_EAST);
    /**
     * East and west swap and north and south stay, as if the pieces were seen from the other side.
     */
    static final Map<QuarterDirection, QuarterDirection> MIRROR = Map.of(NORTH, NORTH, SOUTH, SOUTH, EAST, WEST, WEST, EAST,
            NORTH_EAST, NORTH_WEST, NORTH_WEST, NORTH_EAST, SOUTH_EAST, SOUTH_WEST, SOUTH_WEST, SOUTH_EAST);

    static int map(int matrix, Map<QuarterDirection, QuarterDirection> turn) {
        // For example, a matrix holding only NORTH's bit maps through CLOCKWISE to EAST's bit, and
        // a matrix of 0 gives 0. A set bit whose direction is missing from turn makes get return
        // null, and the call throws.
        return Arrays.stream(QuarterDirection.values()).filter(d -> (matrix & d.getMatrix()) != 0).mapToInt(d -> turn.get(d).getMatrix()).reduce(0, (a, b) -> a | b);
    }

    @Test
    void shapesAgreeWithRotationsMirrorAndPieceCounts() {
        for (QuarterPlacementType type : QuarterPlacementType.values()) {
            // Each rotation is the previous one turned a quarter clockwise, and rotations share one piece count.
            QuarterPlacementType next = QuarterPlacementType.get(type.getQuarterType(), QuarterRotationType.get(type.getQuarterRotationType().getRotation() + 90));
            QuarterPlacementType first = QuarterPlacementType.get(type.getQuarterType(), QuarterRotationType.R0);
            if (next != null) assertEquals(map(type.getMatrix(), CLOCKWISE), next.getMatrix(), type.name());
            // The piece count is the number of set bits, compared with the R0 form of the same
            // type.
            assertEquals(Integer.bitCount(first.getMatrix()), Integer.bitCount(type.getMatrix()), type.name());
            // QuarterBlock's inversion table reads the same pieces from behind: east and west swapped.
            assertEquals(map(type.getMatrix(), MIRROR), QuarterBlock.QUARTER_PLACEMENT_TYPE_INVERSION.get(type).getMatrix(), type.name());
        }
        // Every single piece on its own is a valid placement.
        for (QuarterDirection direction : QuarterDirection.values()) assertNotNull(QuarterPlacementType.get(direction.getMatrix()));
        // All four corner bits together give Q10, the type the block tests treat as the full
        // block.
        assertEquals(QuarterType.Q10, QuarterPlacementType.get(NORTH_WEST.getMatrix() | NORTH_EAST.getMatrix() | SOUTH_EAST.getMatrix() | SOUTH_WEST.getMatrix()).getQuarterType());
    }

    @Test
    void onlyMissingPiecesThatMakeAShapeCanBeAdded() {
        // includeMaskDirection tells whether a direction's piece may join an existing placement;
        // which pairs pass follows from the enum's masks.
        assertTrue(QuarterPlacementType.includeMaskDirection(QuarterPlacementType.Q1_R0, NORTH_EAST));
        assertFalse(QuarterPlacementType.includeMaskDirection(QuarterPlacementType.Q1_R0, NORTH_WEST));
        assertFalse(QuarterPlacementType.includeMaskDirection(QuarterPlacementType.Q2_R0, EAST));
        // Two side bits with no corner form no shape, so get returns null rather than a partial
        // type.
        assertNull(QuarterPlacementType.get(NORTH.getMatrix() | EAST.getMatrix()));
        // Q6 has no R2 rotation, so this pair has no placement.
        assertNull(QuarterPlacementType.get(QuarterType.Q6, QuarterRotationType.R2));
    }
}
