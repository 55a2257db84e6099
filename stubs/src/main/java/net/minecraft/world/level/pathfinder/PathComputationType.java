// Stand-in for Minecraft's PathComputationType: how a mob would move through a block.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND,
    WATER,
    AIR
}
