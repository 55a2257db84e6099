// Stand-in for Minecraft's Shapes: makes block shapes and unites them.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    public static VoxelShape m_83144_() { return BLOCK; } // block

    public static VoxelShape empty() { return EMPTY; }

    /** A box in block units; one without volume is the empty shape. */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        AABB box = new AABB(minX, minY, minZ, maxX, maxY, maxZ);
        return box.hasVolume() ? new VoxelShape(List.of(box)) : EMPTY;
    }

    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) { // or
        List<AABB> boxes = new ArrayList<>(first.toAabbs());
        for (VoxelShape other : others) boxes.addAll(other.toAabbs());
        return new VoxelShape(boxes);
    }
}
