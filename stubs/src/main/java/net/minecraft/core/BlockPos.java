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

    public BlockPos m_121945_(Direction direction) { // relative
        return offset(direction.m_122429_(), direction.m_122430_(), direction.m_122431_());
    }

    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); } // north

    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); } // south

    public BlockPos m_122024_() { return m_121945_(Direction.WEST); } // west

    public BlockPos m_122029_() { return m_121945_(Direction.EAST); } // east

    public BlockPos m_7494_() { return m_121945_(Direction.UP); } // above

    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); } // below

    /**
     * This always builds a new position, even for a zero offset, while Minecraft's returns the
     * same object when all three offsets are zero.
     */
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos other && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
