// Stand-in for Minecraft's BlockEntity: the data a block keeps at one position, saved to NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    @Nullable
    protected Level f_58857_; // level

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    @Nullable
    public Level m_58904_() { return f_58857_; } // getLevel

    public void setLevel(Level level) { this.f_58857_ = level; }

    public boolean m_58898_() { return f_58857_ != null; } // hasLevel

    public BlockPos m_58899_() { return worldPosition; } // getBlockPos

    public BlockState m_58900_() { return blockState; } // getBlockState

    public void setBlockState(BlockState blockState) { this.blockState = blockState; }

    protected void m_183515_(CompoundTag tag) { // saveAdditional
    }

    public void m_142466_(CompoundTag tag) { // load
    }

    /** What m_183515_ writes, as the game saves it to disk. */
    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); } // getUpdateTag

    @Nullable
    public Packet m_58483_() { return null; } // getUpdatePacket

    /** Marks the data changed; the stand-in level keeps no save state to mark. */
    public void m_6596_() { // setChanged
    }
}
