// Stand-in for Minecraft's Direction: the six faces of a block, with their axis, step and turns about the vertical.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(-1, Axis.Y, 0, -1, 0),
    UP(-1, Axis.Y, 0, 1, 0),
    NORTH(2, Axis.Z, 0, 0, -1),
    SOUTH(0, Axis.Z, 0, 0, 1),
    WEST(1, Axis.X, -1, 0, 0),
    EAST(3, Axis.X, 1, 0, 0);

    private final int data2d;
    private final Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int data2d, Axis axis, int stepX, int stepY, int stepZ) {
        this.data2d = data2d;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int m_122411_() { return ordinal(); } // get3DDataValue

    public int m_122416_() { return data2d; } // get2DDataValue: SOUTH 0, WEST 1, NORTH 2, EAST 3, -1 vertical

    public Direction m_122424_() { // getOpposite
        return values()[ordinal() ^ 1];
    }

    public Direction m_122427_() { // getClockWise, seen from above
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> this; // UP and DOWN stay as they are
        };
    }

    public Direction m_122428_() { // getCounterClockWise
        return m_122427_().m_122424_();
    }

    public Axis m_122434_() { return axis; } // getAxis

    public float m_122435_() { return (data2d & 3) * 90; } // toYRot

    public int m_122429_() { return stepX; } // getStepX

    public int m_122430_() { return stepY; } // getStepY

    public int m_122431_() { return stepZ; } // getStepZ

    /** The horizontal direction an entity with this yaw looks towards (yaw 0 is south, 90 west). */
    public static Direction fromYRot(double yRot) {
        int quarter = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        for (Direction direction : values()) if (direction.data2d == quarter) return direction;
        throw new IllegalStateException();
    }

    @Override
    public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public String toString() { return m_7912_(); }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public boolean m_122478_() { return this == Y; } // isVertical

        public boolean m_122479_() { return this != Y; } // isHorizontal

        @Override
        public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }
    }
}
