// Stand-in for Minecraft's Screen: the base of client screens (nothing is drawn in this host).
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
