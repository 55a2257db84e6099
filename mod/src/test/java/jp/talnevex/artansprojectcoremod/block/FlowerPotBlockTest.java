/*
 * Drives AbstractFlowerPotBlock through the minimal Pot subclass placed in a BlockWorld. The
 * static fields register the pot and a tulip block, build the pot's block entity type and bind the
 * tulip's item into an ItemTags tag. use() then simulates the main player right-clicking the pot's
 * top face with a given stack. One test follows the dirt and plant states through insertion,
 * removal and breaking. The other checks the block entity data packet sent to nearby players and
 * what the renderer draws.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import jp.talnevex.artansprojectcoremod.block.properties.FlowerPotDirtType;
import jp.talnevex.artansprojectcoremod.client.render.FlowerPotBlockRender;
import jp.talnevex.artansprojectcoremod.entity.AbstractFlowerPotBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher.Drawn;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class FlowerPotBlockTest {
    /**
     * The smallest concrete pot: it only supplies the block entity factory that the abstract block
     * lacks.
     */
    static final class Pot extends AbstractFlowerPotBlock {
        Pot() {
            super(BlockWorld.PROPERTIES);
        }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            // ENTITY_TYPE is read each time the method runs, so by the time any block entity is
            // created the static field below has been set.
            return new AbstractFlowerPotBlockEntity(ENTITY_TYPE, pos, state) { };
        }
    }

    /**
     * POT must be initialised before ENTITY_TYPE because the method reference POT::m_142194_
     * captures POT's value when it is evaluated.
     */
    static final Pot POT = BlockWorld.register("dirt_pot", new Pot());
    static final BlockEntityType<BlockEntity> ENTITY_TYPE = new BlockEntityType<>(POT::m_142194_, Set.of(POT));
    static final Block TULIP = BlockWorld.register("pot_tulip", new Block(BlockWorld.PROPERTIES));
    static final BlockPos AT = new BlockPos(0, 64, 0);

    static {
        // The binding is done once in the static block, after TULIP is registered.
        Registry.f_122827_.bindTag(ItemTags.f_13145_, TULIP.m_5456_());
    }

    static void use(BlockWorld world, ItemStack held) {
        world.player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // The hit point (0.5, 64.2, 0.5) lies inside the cell at AT, on its UP face, as seen from
        // the player's hand.
        POT.m_6227_(world.at(AT), world.level, AT, world.player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64.2, 0.5), Direction.UP, AT, false));
    }

    /**
     * The cast holds only while AT contains the pot, since another block there would have no such
     * entity.
     */
    static AbstractFlowerPotBlockEntity pot(BlockWorld world) { return (AbstractFlowerPotBlockEntity) world.level.m_7702_(AT); }

    @Test
    void dirtAndPlantGoInComeBackAndDrop() {
        BlockWorld world = new BlockWorld();
        world.level.m_46597_(AT, POT.m_49966_());
        // Two dirt items make it visible that one is used up (2 → 1) while the stack stays
        // non-empty.
        ItemStack dirt = new ItemStack(Blocks.f_50493_, 2);

        use(world, dirt);
        // Dirt in an empty pot sets the TYPE property to DIRT on the block state itself.
        assertEquals(FlowerPotDirtType.DIRT, world.at(AT).m_61143_(AbstractFlowerPotBlock.TYPE));
        assertEquals(1, dirt.m_41613_());
        use(world, new ItemStack(TULIP));
        assertEquals(TULIP.m_5456_(), pot(world).getFlower());

        // An empty hand takes the plant first, then the dirt.
        use(world, ItemStack.EMPTY);
        // The second empty-hand use removes the dirt.
        use(world, ItemStack.EMPTY);
        assertNull(pot(world).getFlower());
        assertEquals(FlowerPotDirtType.NONE, world.at(AT).m_61143_(AbstractFlowerPotBlock.TYPE));
        // The player's inventory receives the tulip then the dirt, matching the order they were
        // taken out.
        assertEquals(List.of(TULIP.m_5456_(), Blocks.f_50493_.m_5456_()), world.player.inventory().stream().map(ItemStack::m_41720_).toList());

        // A plant in an empty pot sits in placeholder dirt, which leaves with it.
        use(world, new ItemStack(TULIP));
        assertEquals(FlowerPotDirtType.DUMMY_DIRT, world.at(AT).m_61143_(AbstractFlowerPotBlock.TYPE));

        // Overwriting the pot with another block's state is what triggers the drops; every entity
        // in the level is expected to be an ItemEntity.
        world.level.m_46597_(AT, Blocks.f_50016_.m_49966_());
        List<Item> dropped = world.level.getEntities().stream().map(e -> ((ItemEntity) e).getItem().m_41720_()).toList();
        // Only the tulip drops; no dirt item is created for the DUMMY_DIRT state.
        assertEquals(List.of(TULIP.m_5456_()), dropped);
    }

    @Test
    void thePlantIsSentToTrackingPlayersAndDrawnInThePot() {
        BlockWorld world = new BlockWorld();
        // This player sits 640 blocks (16 * 40) along x, far enough away to receive no updates
        // about AT.
        ServerPlayer far = new ServerPlayer(world.level);
        far.moveTo(16 * 40, 64, 0, 0);
        world.level.m_46597_(AT, POT.m_49966_().m_61124_(AbstractFlowerPotBlock.TYPE, FlowerPotDirtType.GRASS));
        // Setting the flower directly, without use(), is enough to send an update.
        pot(world).setFlower(TULIP.m_5456_());

        // The nearby player's first packet is the block entity data for AT.
        ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) world.player.f_8906_.sentPackets().get(0);
        assertEquals(AT, packet.getPos());
        // The flower is stored as a compound under FLOWER_KEY whose id is the tulip item's
        // registry name.
        assertEquals("blockstest:pot_tulip", packet.getTag().m_128469_(AbstractFlowerPotBlockEntity.FLOWER_KEY).getString("id"));
        assertTrue(far.f_8906_.sentPackets().isEmpty());

        MultiBufferSource buffer = new MultiBufferSource() { };
        PoseStack poseStack = new PoseStack();
        // The renderer runs with all remaining numeric arguments 0 and a fresh pose stack, so any
        // transform it records comes from the renderer alone.
        new FlowerPotBlockRender<>(new BlockEntityRendererProvider.Context()).m_6922_(pot(world), 0, poseStack, buffer, 0, 0);
        // Draw records are filtered by buffer identity so only this render call's output is
        // counted.
        List<Drawn> drawn = Minecraft.m_91087_().m_91289_().drawn().stream().filter(d -> d.bufferSource() == buffer).toList();
        assertEquals(1, drawn.size());
        assertEquals(TULIP.m_49966_(), drawn.get(0).state());
        // The expected pose holds six numbers; 0.125 is (1 - 0.75) / 2, the margin that centres a
        // 0.75 span within the block.
        assertEquals(new PoseStack.Pose(0.125, 0.25, 0.125, 0.75, 0.75, 0.75), drawn.get(0).pose());
        assertTrue(poseStack.clear());
    }
}
