// Stand-in for Minecraft's VoxelShape: a shape inside one block, kept as the union of its boxes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /**
     * The stored list is unmodifiable and holds the boxes as given, overlaps included; Minecraft's
     * toAabbs returns a new list of the shape's merged boxes, which the caller may change.
     */
    public List<AABB> toAabbs() { return boxes; }

    public boolean isEmpty() { return boxes.isEmpty(); }

    /** True when a point lies inside one of the boxes (borders count as inside). */
    public boolean contains(double x, double y, double z) {
        return boxes.stream().anyMatch(b -> b.minX() <= x && x <= b.maxX() && b.minY() <= y && y <= b.maxY() && b.minZ() <= z && z <= b.maxZ());
    }

    /** True when the boxes touching the block's face on this side cover the whole face. */
    public boolean coversFace(Direction face) {
        Direction.Axis normal = face.m_122434_();
        Direction.Axis[] inFace = switch (normal) {
            case X -> new Direction.Axis[] {Direction.Axis.Y, Direction.Axis.Z};
            case Y -> new Direction.Axis[] {Direction.Axis.X, Direction.Axis.Z};
            case Z -> new Direction.Axis[] {Direction.Axis.X, Direction.Axis.Y};
        };
        double plane = face.m_122430_() + face.m_122429_() + face.m_122431_() > 0 ? 1.0 : 0.0;
        List<AABB> touching = new ArrayList<>();
        for (AABB box : boxes) if (plane == 1.0 ? box.max(normal) == 1.0 : box.min(normal) == 0.0) touching.add(box);
        TreeSet<Double> us = new TreeSet<>(List.of(0.0, 1.0));
        TreeSet<Double> vs = new TreeSet<>(List.of(0.0, 1.0));
        for (AABB box : touching) {
            us.add(box.min(inFace[0])); us.add(box.max(inFace[0]));
            vs.add(box.min(inFace[1])); vs.add(box.max(inFace[1]));
        }
        Double[] u = us.subSet(0.0, true, 1.0, true).toArray(new Double[0]);
        Double[] v = vs.subSet(0.0, true, 1.0, true).toArray(new Double[0]);
        for (int i = 0; i + 1 < u.length; i++) {
            for (int j = 0; j + 1 < v.length; j++) {
                double cu = (u[i] + u[i + 1]) / 2, cv = (v[j] + v[j + 1]) / 2;
                if (touching.stream().noneMatch(b -> b.min(inFace[0]) <= cu && cu <= b.max(inFace[0]) && b.min(inFace[1]) <= cv && cv <= b.max(inFace[1]))) return false;
            }
        }
        return true;
    }

    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
