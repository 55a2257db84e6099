// Stand-in for Architectury's FuelRegistry: the burn time registered for each item.
package dev.architectury.registry.fuel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class FuelRegistry {
    private static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    public static void register(int time, ItemLike... items) {
        for (ItemLike item : items) BURN_TIMES.put(item.m_5456_(), time);
    }

    /** The burn time of the stack's item, 0 when it is no fuel. */
    public static int get(ItemStack stack) {
        return BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }
}
