// Stand-in for Minecraft's PositionImpl: a point in the world.
package net.minecraft.core;

public class PositionImpl {
    private final double x;
    private final double z;

    public PositionImpl(double x, double y, double z) {
        this.x = x;
        this.z = z;
    }

    public double m_7096_() { return x; } // x

    public double m_7094_() { return z; } // z
}
