// Stand-in for Minecraft's BlockGetter: a view of blocks, fluids and block entities by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.Nullable;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos); // getBlockState

    FluidState m_6425_(BlockPos pos); // getFluidState

    @Nullable
    BlockEntity m_7702_(BlockPos pos); // getBlockEntity
}
