/*
 * Holds one Item as the pot's contents, saves it to NBT under the "flower" key and pushes changes
 * to clients. setFlower calls the m_6596_ override, which on the server builds a
 * ClientboundBlockEntityDataPacket from this entity and sends it to each player from
 * GeneralUtil.tracking before calling super. Both m_5995_ and the packet use the same m_183515_
 * save path, so clients receive the same flower tag. m_142466_ reads the tag back through
 * readFlower, and a null item round-trips as an empty compound.
 */
package jp.talnevex.artansprojectcoremod.entity;

import jp.talnevex.artansprojectcoremod.utils.GeneralUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractFlowerPotBlockEntity extends BlockEntity {

    /**
     * Null means an empty pot, for which the renderer draws nothing.
     */
    private Item flower;
    public static final String FLOWER_KEY = "flower";

    public AbstractFlowerPotBlockEntity(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super(blockEntityType, blockPos, blockState);
        // Starts empty, routed through setFlower so m_6596_ also runs.
        setFlower(null);
    }

    public Item getFlower() {
        return flower;
    }

    public void setFlower(Item flower) {
        this.flower = flower;
        this.m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        writeFlower(compoundTag, flower);
    }

    @Override
    public void m_142466_(CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        flower = readFlower(compoundTag);
    }

    /**
     * Stores the item as the tag of its m_7968_ stack; a null flower writes an empty compound, so
     * the key is always present after a save.
     */
    public void writeFlower(CompoundTag compoundTag, Item flower) {
        CompoundTag nbtCompound = new CompoundTag();
        if (flower != null)
            flower.m_7968_().m_41739_(nbtCompound);
        compoundTag.m_128365_(FLOWER_KEY, nbtCompound);
    }

    public Item readFlower(CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        if (compoundTag.m_128441_(FLOWER_KEY)) {
            CompoundTag nbtCompound = compoundTag.m_128469_(FLOWER_KEY);
            // An empty compound yields null, as does a missing key.
            if (!nbtCompound.m_128456_())
                return ItemStack.m_41712_(nbtCompound).m_41720_();
            return null;
        }
        return null;
    }

    @Override
    public void m_6596_() {
        // Push the new state to every player tracking this position
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            ClientboundBlockEntityDataPacket updatePacket = this.getUpdatePacket();
            for (ServerPlayer serverPlayerEntity : GeneralUtil.tracking((ServerLevel) f_58857_, m_58899_())) {
                serverPlayerEntity.f_8906_.m_9829_(updatePacket);
            }
        }
        super.m_6596_();
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag compoundTag = new CompoundTag();
        m_183515_(compoundTag);
        return compoundTag;
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Nullable
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
