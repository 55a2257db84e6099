// Stand-in for Minecraft's AbstractTreeGrower: what grows a sapling into its tree (no world generation in this host).
package net.minecraft.world.level.block.grower;

public abstract class AbstractTreeGrower {
}
