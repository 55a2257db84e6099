// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.core;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; } // getX

    public int m_123342_() { return y; } // getY

    public int m_123343_() { return z; } // getZ

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos other && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
