/*
 * Checks that a quarter hexapod, set up the same way as the hexapod in HexapodBlockTest, has a
 * thinner collision shape. Two are placed side by side on the floor, and points in sixteenths of
 * the first cell are probed. The center, the down arm and the arm toward the neighbour are solid,
 * while points a full hexapod would fill are empty, and so is the top, which has no arm.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class QuarterHexapodBlockTest {
    static final class QuarterHexapod extends AbstractQuarterHexapodBlock {
        QuarterHexapod() {
            super(BlockWorld.PROPERTIES);
        }

        @Override
        public AbstractHexapodBlockEntity createBlockEntity(BlockPos pos, BlockState state) {
            return new AbstractHexapodBlockEntity(ENTITY_TYPE, pos, state) { };
        }
    }

    static final QuarterHexapod QUARTER_HEXAPOD = BlockWorld.register("quarter_hexapod", new QuarterHexapod());
    /**
     * The reference is taken on QUARTER_HEXAPOD as it is when this line runs, so this field must
     * follow it.
     */
    static final BlockEntityType<AbstractHexapodBlockEntity> ENTITY_TYPE = new BlockEntityType<>(QUARTER_HEXAPOD::createBlockEntity, Set.of(QUARTER_HEXAPOD));

    static {
        // It binds to the same HEXAPOD tag as the full hexapod, so both kinds are tagged alike.
        Registry.f_122824_.bindTag(BlockTagInit.HEXAPOD.get(), QUARTER_HEXAPOD);
    }

    @Test
    void itsCenterAndArmsAreAQuarterOfAHexapodsSection() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos first = new BlockPos(0, 64, 0);
        world.click(QUARTER_HEXAPOD, first.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        // The second block gives first the arm probed at x 14.
        world.click(QUARTER_HEXAPOD, first.m_122029_().m_7495_(), Direction.UP, 0.5, 1.0, 0.5);

        assertTrue(world.solidAt(first, 8, 8, 8) && world.solidAt(first, 8, 2, 8) && world.solidAt(first, 14, 8, 8));
        // Points inside a hexapod's center and arms, outside a quarter hexapod's.
        assertFalse(world.solidAt(first, 5, 8, 8) || world.solidAt(first, 5, 2, 5) || world.solidAt(first, 14, 5, 8));
        // Nothing is above first, so no upward arm fills y 14.
        assertFalse(world.solidAt(first, 8, 14, 8));
    }
}
