// Stand-in for Minecraft's Player: a player with two hands and an inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final List<ItemStack> inventory = new ArrayList<>();

    protected Player(Level level) {
        super(level);
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); } // getItemInHand

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); } // getMainHandItem

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** Shows the item in the hand breaking to the players around; the host draws nothing. */
    public void m_21190_(InteractionHand hand) { // broadcastBreakEvent
    }

    public boolean m_7500_() { return false; } // isCreative: the host's players play in survival

    public boolean m_36356_(ItemStack stack) { // addItem
        if (stack.m_41619_()) return false;
        inventory.add(stack);
        return true;
    }

    /** The stacks added to the inventory, in order. */
    public List<ItemStack> inventory() { return Collections.unmodifiableList(inventory); }
}
