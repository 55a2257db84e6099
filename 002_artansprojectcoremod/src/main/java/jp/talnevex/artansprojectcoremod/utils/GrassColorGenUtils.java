/*
 * Produces block tint handlers whose colour comes from BiomeColors.m_108793_ at the block's
 * position when both a level and a position are given. When either is null, they use
 * GrassColor.m_46415_(0.5D, 1.0D), so a colour is still returned without a world.
 */
package jp.talnevex.artansprojectcoremod.utils;

import javax.annotation.Nullable;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.state.BlockState;

public class GrassColorGenUtils {

    public static NonNullSupplier<BlockColor> color() {
        return () -> new BlockColor() {
            @Override
            public int m_92566_(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tint) {
                // The tint index is ignored here, so every tinted face gets the same colour.
                return level != null && pos != null ? BiomeColors.m_108793_(level, pos) : GrassColor.m_46415_(0.5D, 1.0D);
            }
        };
    }

    public static NonNullSupplier<BlockColor> multiColor(int color) {
        return () -> new BlockColor() {
            @Override
            public int m_92566_(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
                // Tint 0 always gets the fixed colour, whatever the level, and any other index
                // takes the same path as color(), e.g. multiColor(0xFFFFFF) gives 0xFFFFFF for
                // tint 0 and the position-based colour for tint 1.
                if (tintIndex == 0) {
                    return color;
                }
                return level != null && pos != null ? BiomeColors.m_108793_(level, pos) : GrassColor.m_46415_(0.5D, 1.0D);
            }
        };
    }
}
