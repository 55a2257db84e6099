// Stand-in for Minecraft's Containers: drops the contents of a container into the world.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> stacks) { // dropContents
        for (ItemStack stack : stacks) {
            if (!stack.m_41619_()) level.addFreshEntity(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
        }
    }
}
