// Stand-in for Minecraft's LevelRenderer: the packed light at a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class LevelRenderer {
    /** Sky light 15 and block light 0, packed; the stand-in world has no light engine and is all in daylight. */
    public static final int FULL_SKY_LIGHT = 15 << 20;

    public static int m_109541_(BlockAndTintGetter level, BlockPos pos) { // getLightColor
        return FULL_SKY_LIGHT;
    }
}
