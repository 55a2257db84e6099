// Stand-in for Minecraft's ItemColor: an item tint handler (nothing is drawn in this host).
package net.minecraft.client.color.item;

public interface ItemColor {
}
