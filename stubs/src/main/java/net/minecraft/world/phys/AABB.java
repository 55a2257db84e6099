// Stand-in for Minecraft's AABB: an axis-aligned box, in blocks.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

/**
 * Kept as given; Minecraft's constructor orders each min and max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public double min(Direction.Axis axis) {
        return switch (axis) { case X -> minX; case Y -> minY; case Z -> minZ; };
    }

    public double max(Direction.Axis axis) {
        return switch (axis) { case X -> maxX; case Y -> maxY; case Z -> maxZ; };
    }

    public boolean hasVolume() { return minX < maxX && minY < maxY && minZ < maxZ; }
}
