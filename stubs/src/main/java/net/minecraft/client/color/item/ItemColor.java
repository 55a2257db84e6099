// Stand-in for Minecraft's ItemColor: an item tint handler, giving the colour of each tint index (nothing is drawn in this host).
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
    int m_92671_(ItemStack stack, int tintIndex); // getColor
}
