// Stand-in for Minecraft's Entity: something in a level, with a position, a yaw and a sneaking flag.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean shiftKeyDown;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level getLevel() { return level; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); } // position

    /** Puts the entity at a point, looking along a yaw (0 is south, 90 west, 180 north, 270 east). */
    public void moveTo(double x, double y, double z, float yRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }

    /** The horizontal direction the entity looks towards. */
    public Direction getDirection() { return Direction.fromYRot(yRot); }

    public boolean m_6144_() { return shiftKeyDown; } // isShiftKeyDown

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
}
