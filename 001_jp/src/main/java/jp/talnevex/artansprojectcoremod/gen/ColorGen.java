/*
 * Provides tint colour handlers that map a tint index to a fixed colour given as varargs, one for
 * blocks and one for items. Each is wrapped in a Supplier that builds a new handler on every get.
 */
package jp.talnevex.artansprojectcoremod.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

public class ColorGen
{
    public static Supplier<IItemColor> item(int... colors)
    {
        return () -> new ItemColor(colors);
    }

    public static Supplier<IBlockColor> block(int... colors)
    {
        return () -> new BlockColor(colors);
    }

    public static class BlockColor implements IBlockColor
    {
        private final List<Integer> colors = new ArrayList<>();

        public BlockColor(int... colors)
        {
            for (int color : colors)
            {
                this.colors.add(color);
            }
        }

        @Override
        public int getColor(BlockState state, @Nullable IBlockDisplayReader reader, @Nullable BlockPos pos, int tintIndex)
        {
            // Position in the varargs is the tint index: with block(0xFF0000, 0x00FF00), index 1
            // returns 0x00FF00, and index 2 or higher returns 0.
            if (tintIndex < colors.size())
            {
                return colors.get(tintIndex);
            }
            return 0;
        }
    }

    public static class ItemColor implements IItemColor
    {
        private final List<Integer> colors = new ArrayList<>();

        public ItemColor(int... colors)
        {
            for (int color : colors)
            {
                this.colors.add(color);
            }
        }

        @Override
        public int getColor(ItemStack stack, int tintIndex)
        {
            // Uses the same lookup as BlockColor; an empty colour list makes every index return 0.
            if (tintIndex < colors.size())
            {
                return colors.get(tintIndex);
            }
            return 0;
        }
    }
}
