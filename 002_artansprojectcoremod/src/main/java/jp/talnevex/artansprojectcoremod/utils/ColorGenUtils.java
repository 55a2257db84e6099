/*
 * Builds tint handlers for items and blocks that return fixed colours chosen by tint index. The
 * factory methods hand out suppliers, and each get on one builds a fresh handler from the same
 * captured colour array. Each handler copies those values into its own list, so later writes to
 * the array reach only handlers built afterwards.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ColorGenUtils {

    public static NonNullSupplier<ItemColor> item(int... colors) {
        return () -> new IItemColor(colors);
    }

    public static NonNullSupplier<BlockColor> block(int... colors) {
        return () -> new IBlockColor(colors);
    }

    public static class IItemColor implements ItemColor {

        private final List<Integer> colors = new ArrayList<>();

        public IItemColor(int... colors) {
            for (int color : colors) {
                this.colors.add(color);
            }
        }

        @Override
        public int m_92671_(ItemStack stack, int tintIndex) {
            // Tint index i returns the i-th colour and indices past the end yield 0, e.g.
            // item(0xFF0000, 0x00FF00) gives 0x00FF00 for tint 1 and 0 for tint 2.
            if (tintIndex < colors.size()) {
                return colors.get(tintIndex);
            }
            return 0;
        }
    }

    public static class IBlockColor implements BlockColor {

        private final List<Integer> colors = new ArrayList<>();

        public IBlockColor(int... colors) {
            for (int color : colors) {
                this.colors.add(color);
            }
        }

        @Override
        public int m_92566_(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex) {
            // Same lookup as the item handler; state, level and pos are not read.
            if (tintIndex < colors.size()) {
                return colors.get(tintIndex);
            }
            return 0;
        }
    }
}
