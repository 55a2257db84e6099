/*
 * Tests AbstractHexapodBlock through a minimal subclass placed by BlockWorld clicks. The first
 * test checks which arm properties turn on next to sturdy faces, other hexapods and a vertical
 * slab, and probes the collision shape in sixteenths of a cell. The second test checks that
 * sneak-clicks force a side disconnected, that this survives an NBT round trip, and that a second
 * sneak-click undoes it. The static fields must run in order before any test: the block is
 * registered, its BlockEntityType is built from it, and the block is bound to the HEXAPOD tag.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity.HexapodConnectType;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class HexapodBlockTest {
    /**
     * Its only addition is a block entity factory, where an anonymous subclass gives the abstract
     * entity a body tied to ENTITY_TYPE.
     */
    static final class Hexapod extends AbstractHexapodBlock {
        Hexapod() {
            super(BlockWorld.PROPERTIES);
        }

        @Override
        public AbstractHexapodBlockEntity createBlockEntity(BlockPos pos, BlockState state) {
            // ENTITY_TYPE is read when the factory runs, not when the class loads, so it is
            // already set even though it is declared after HEXAPOD.
            return new AbstractHexapodBlockEntity(ENTITY_TYPE, pos, state) { };
        }
    }

    static final Hexapod HEXAPOD = BlockWorld.register("hexapod", new Hexapod());
    /**
     * The method reference takes HEXAPOD's current value, so this field must stay below HEXAPOD,
     * or the reference is taken on null and throws.
     */
    static final BlockEntityType<AbstractHexapodBlockEntity> ENTITY_TYPE = new BlockEntityType<>(HEXAPOD::createBlockEntity, Set.of(HEXAPOD));
    /**
     * A vertical slab has one full side and one open side, so the NORTH checks below can tell
     * which of the neighbour's faces is asked.
     */
    static final VerticalSlabBlock SLAB = BlockWorld.register("hexapod_neighbour_slab", new VerticalSlabBlock(BlockWorld.PROPERTIES));

    static {
        Registry.f_122824_.bindTag(BlockTagInit.HEXAPOD.get(), HEXAPOD);
    }

    /**
     * Reads, from the block's current state at pos, the boolean property that HEXAPOD_CONNECTS
     * holds for the direction, meaning whether that arm is shown.
     */
    static boolean arm(BlockWorld world, BlockPos pos, Direction direction) {
        return world.at(pos).m_61143_(AbstractHexapodBlock.HEXAPOD_CONNECTS.get(direction));
    }

    /**
     * Turns sneaking on and leaves it on, then sends a main-hand click at the cell's center on the
     * given face; a caller that needs a plain click must turn shift off again.
     */
    static InteractionResult sneakClick(BlockWorld world, BlockPos pos, Direction face) {
        world.player.setShiftKeyDown(true);
        return HEXAPOD.m_6227_(world.at(pos), world.level, pos, world.player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0.5, 0.5), face, pos, false));
    }

    @Test
    void armsReachSturdyFacesAndOtherHexapods() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos first = new BlockPos(0, 64, 0);
        BlockPos second = first.m_122029_();
        // A click on the top of the cell below places the hexapod in first, where only the floor
        // under it offers a sturdy face.
        world.click(HEXAPOD, first.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        assertTrue(arm(world, first, Direction.DOWN));
        assertFalse(arm(world, first, Direction.UP) || arm(world, first, Direction.EAST));
        // The center and the down arm are solid, while the space above stays empty because the UP
        // arm is off.
        assertTrue(world.solidAt(first, 8, 2, 8) && world.solidAt(first, 8, 8, 8));
        assertFalse(world.solidAt(first, 8, 14, 8));

        world.click(HEXAPOD, second.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        // First gains its EAST arm without being clicked again, so placing a hexapod also updates
        // the one beside it.
        assertTrue(arm(world, first, Direction.EAST) && arm(world, second, Direction.WEST));
        assertTrue(world.solidAt(first, 14, 8, 8));

        // A neighbour is asked about its face pointing back: a slab's full south face, not its open north side.
        BlockPos north = first.m_122012_();
        world.level.m_46597_(north, SLAB.m_49966_().m_61124_(VerticalSlabBlock.FACING, Direction.SOUTH));
        assertTrue(arm(world, first, Direction.NORTH));
        // Replacing the neighbour updates first's arm with no click, and the open north side now
        // points back at it.
        world.level.m_46597_(north, SLAB.m_49966_().m_61124_(VerticalSlabBlock.FACING, Direction.NORTH));
        assertFalse(arm(world, first, Direction.NORTH));
    }

    @Test
    void sneakClicksForceADisconnectThatIsSavedAndUndone() {
        BlockWorld world = new BlockWorld().facing(Direction.NORTH).floor();
        BlockPos first = new BlockPos(0, 64, 0);
        BlockPos second = first.m_122029_();
        world.click(HEXAPOD, first.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);
        world.click(HEXAPOD, second.m_7495_(), Direction.UP, 0.5, 1.0, 0.5);

        // The sneak-click on first's EAST face returns SUCCESS and breaks the link on both sides,
        // though second was never clicked.
        assertEquals(InteractionResult.SUCCESS, sneakClick(world, first, Direction.EAST));
        assertFalse(arm(world, first, Direction.EAST) || arm(world, second, Direction.WEST));

        // The forced disconnect is kept in the block entity's NBT and read back; without the key every side is disconnected.
        CompoundTag saved = world.level.m_7702_(first).saveWithoutMetadata();
        AbstractHexapodBlockEntity loaded = HEXAPOD.createBlockEntity(first, HEXAPOD.m_49966_());
        // Loading into a fresh entity shows the per-side connect type survives the save, not just
        // the live block state.
        loaded.m_142466_(saved);
        assertEquals(HexapodConnectType.FORCE_DISCONNECT, loaded.getHexapodConnect().getConnect(Direction.EAST));
        assertEquals(HexapodConnectType.CONNECT, loaded.getHexapodConnect().getConnect(Direction.DOWN));
        loaded.m_142466_(new CompoundTag());
        assertEquals(0, loaded.getHexapodConnect().getConnection());

        // A second sneak-click on the same face clears the forced disconnect, and both arms
        // return.
        sneakClick(world, first, Direction.EAST);
        assertTrue(arm(world, first, Direction.EAST) && arm(world, second, Direction.WEST));

        // Without sneaking, the block leaves the click unhandled and returns PASS.
        world.player.setShiftKeyDown(false);
        assertEquals(InteractionResult.PASS, HEXAPOD.m_6227_(world.at(first), world.level, first, world.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(0.5, 0.5, 0.5), Direction.EAST, first, false)));
    }
}
