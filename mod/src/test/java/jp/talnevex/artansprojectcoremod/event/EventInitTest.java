/*
 * Tests EventInit's handlers by posting the events the game would fire and checking their effects.
 * The fuel handler sets burn times: a BurnItem burns for its own time, an item tagged as a wooden
 * vertical slab burns for 150 even if it is a BurnItem, and other items keep the event's value.
 * The right-click handler acts on a WoodBlock hit with an axe. It swaps the block for the
 * registered block named stripped_ plus its name, keeps the axis, plays a sound, fires the
 * item-used-on-location trigger and costs one durability.
 */
package jp.talnevex.artansprojectcoremod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.item.BurnItem;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** EventInit's handlers, registered on the game bus as Forge does and reached by posting the game's events. */
class EventInitTest {
    /**
     * Shared properties for every block registered in these tests.
     */
    static final BlockBehaviour.Properties PROPERTIES = BlockBehaviour.Properties.m_60939_(Material.f_76300_);

    @BeforeAll
    static void subscribe() {
        // This runs once before any test, so every event the tests post reaches the handlers.
        ModLoader.registerSubscriber(EventInit.class, new EventBus());
    }

    static int burnTime(Item item) {
        // The event starts at -1, and the last fuel assertion shows that value kept when the
        // handler sets no time.
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), -1);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime();
    }

    @Test
    void burnItemsBurnForTheirTimeAndWoodenVerticalSlabsFor150() {
        Item plank = new BurnItem(new Item.Properties(), 200);
        Item slab = new Item(new Item.Properties());
        Item burningSlab = new BurnItem(new Item.Properties(), 300);
        // Both the plain item and a BurnItem get the tag, and the tag's 150 wins over the
        // BurnItem's own 300.
        Registry.f_122827_.bindTag(ItemTagInit.WOODEN_VERTICAL_SLAB.get(), slab, burningSlab);

        assertEquals(200, burnTime(plank));
        assertEquals(150, burnTime(slab));
        assertEquals(150, burnTime(burningSlab));
        assertEquals(-1, burnTime(new Item(new Item.Properties())));
    }

    /**
     * Block ids go in the eventstest namespace, and stripping pairs blocks by these names.
     */
    static Block register(String name, Block block) {
        return Registry.f_122824_.register(new ResourceLocation("eventstest", name), block);
    }

    static ServerPlayer holding(Level level, Item item) {
        // The player holds the item in the main hand, which is the hand rightClick uses.
        ServerPlayer player = new ServerPlayer((ServerLevel) level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    static void rightClick(ServerPlayer player, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
    }

    @Test
    void anAxeStripsAWoodBlockIntoItsStrippedBlockWithTheSameAxis() {
        Block oak = register("oak_wood", new WoodBlock(PROPERTIES));
        Block stripped = register("stripped_oak_wood", new RotatedPillarBlock(PROPERTIES));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = holding(level, new AxeItem(new Item.Properties().durability(10)));
        BlockPos pos = new BlockPos(1, 64, 2);
        // The axis is X, not the default, so the test can see it copied rather than reset.
        level.m_46597_(pos, oak.m_49966_().m_61124_(WoodBlock.f_55923_, Direction.Axis.X));

        rightClick(player, pos);

        BlockState state = level.m_8055_(pos);
        assertSame(stripped, state.m_60734_());
        assertEquals(Direction.Axis.X, state.m_61143_(RotatedPillarBlock.f_55923_));
        assertEquals(SoundEvents.f_11688_, level.getPlayedSounds().get(0).sound());
        // The trigger keeps a record of each firing, and the one for this player must name the
        // stripped position.
        ItemUsedOnLocationTrigger.Fired fired = CriteriaTriggers.f_10562_.fired().stream().filter(f -> f.player() == player).findFirst().orElseThrow();
        assertEquals(pos, fired.pos());
        // Stripping uses up one point of the axe's ten.
        assertEquals(1, player.m_21205_().getDamageValue());
    }

    @Test
    void nothingChangesWithoutAStrippedBlockOrWithoutAnAxe() {
        Block birch = register("birch_wood", new WoodBlock(PROPERTIES));
        Block spruce = register("spruce_wood", new WoodBlock(PROPERTIES));
        // Spruce has a stripped block but is clicked with a plain item, while birch gets the axe
        // but has no stripped_birch_wood.
        register("stripped_spruce_wood", new RotatedPillarBlock(PROPERTIES));
        ServerLevel level = new ServerLevel();
        ServerPlayer axe = holding(level, new AxeItem(new Item.Properties().durability(10)));
        ServerPlayer stick = holding(level, new Item(new Item.Properties()));
        BlockPos birchPos = new BlockPos(0, 64, 0);
        BlockPos sprucePos = new BlockPos(0, 64, 1);
        level.m_46597_(birchPos, birch.m_49966_());
        level.m_46597_(sprucePos, spruce.m_49966_());

        rightClick(axe, birchPos);
        rightClick(stick, sprucePos);

        assertSame(birch, level.m_8055_(birchPos).m_60734_());
        assertSame(spruce, level.m_8055_(sprucePos).m_60734_());
        // Nothing was stripped, so the axe takes no damage and no sound plays.
        assertEquals(0, axe.m_21205_().getDamageValue());
        assertTrue(level.getPlayedSounds().isEmpty());
    }
}
