/*
 * Sets fuel burn times for some items and strips mod wood blocks with axes by handling two Forge
 * events on the mod's event bus subscriber. fuelBurnTimeEvent takes a burn time from items
 * implementing IBurnItem and a fixed value for the wooden vertical slab tag. rightClickBlock looks
 * up a block registered under the clicked WoodBlock's id with a "stripped_" prefix. If one exists,
 * it swaps it in, keeping the f_55923_ property, plays a sound, fires an advancement trigger and
 * damages the held stack. If none exists, the click is left alone.
 */
package jp.talnevex.artansprojectcoremod.event;

import java.util.Optional;

import jp.talnevex.artansprojectcoremod.block.WoodBlock;
import jp.talnevex.artansprojectcoremod.item.IBurnItem;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.BlockUtils;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "artansprojectcoremod")
public class EventInit {
    @SubscribeEvent
    public static void fuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
        // Only items whose class implements IBurnItem get a custom time here; for others the
        // event's burn time is not changed by this check.
        if (event.getItemStack().m_41720_() instanceof IBurnItem burnItem)
            event.setBurnTime(burnItem.getBurnTime());
        // This runs after the IBurnItem check, so a stack that matches both gets 150, because the
        // later setBurnTime call wins.
        if (event.getItemStack().m_204117_(ItemTagInit.WOODEN_VERTICAL_SLAB.get()))
            event.setBurnTime(150);
    }
    @SubscribeEvent
    public static void rightClickBlock(PlayerInteractEvent.RightClickBlock event){
        Level level = event.getLevel();
        BlockPos blockpos = event.getPos();
        Player player = event.getEntity();
        BlockState blockstate = level.m_8055_(blockpos);
        // Nothing happens unless the hand that fired the event yields an AxeItem and the clicked
        // block is a WoodBlock.
        if (player.m_21120_(event.getHand()).m_41720_() instanceof AxeItem) {
            if (blockstate.m_60734_() instanceof WoodBlock woodBlock) {
                // Swap the wood block for its "stripped_" variant, if one is registered
                ResourceLocation location = BlockUtils.getRegistryName(() -> woodBlock);
                // The new location keeps the first part of the wood block's id as its namespace
                // and prefixes its path: a path of "oak_wood" is looked up as "stripped_oak_wood".
                ResourceLocation strippedLocation = new ResourceLocation(location.m_135827_(),"stripped_"+location.m_135815_());
                try {
                    // The Optional is empty when no block is registered under the stripped id, so
                    // ifPresent skips every side effect below.
                    @NotNull Optional<Holder.Reference<Block>> blockOptional = ForgeRegistries.BLOCKS.getDelegate(strippedLocation);
                    blockOptional.ifPresent(block -> {
                        level.m_5594_(player, blockpos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        // Only ServerPlayer instances fire the criterion trigger, so the trigger
                        // never runs for other Player types.
                        if (player instanceof ServerPlayer)
                            CriteriaTriggers.f_10562_.m_285767_((ServerPlayer) player, blockpos, event.getItemStack());
                        // Starts from the stripped block's m_49966_ state and copies f_55923_ from
                        // the old state, so the property value survives the swap.
                        level.m_7731_(blockpos, block.get().m_49966_().m_61124_(WoodBlock.f_55923_, blockstate.m_61143_(WoodBlock.f_55923_)), 11);
                        if (player != null)
                            event.getItemStack().m_41622_(1, player, (user) -> user.m_21190_(event.getHand()));
                    });
                } catch (Exception e) {
                    // Any exception from the lookup or from the replacement steps ends the handler
                    // without reporting anything.
                    return;
                }
            }
        }
    }
}
