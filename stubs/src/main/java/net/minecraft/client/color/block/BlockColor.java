// Stand-in for Minecraft's BlockColor: a block tint handler (nothing is drawn in this host).
package net.minecraft.client.color.block;

public interface BlockColor {
}
