// Stand-in for Minecraft's BlockAndTintGetter: a block view that also knows the colours of the world at a position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    /** The grass colour at a position; the stand-in world has one temperate climate everywhere. */
    default int getGrassColor(BlockPos pos) { return GrassColor.m_46415_(0.8, 0.4); }
}
