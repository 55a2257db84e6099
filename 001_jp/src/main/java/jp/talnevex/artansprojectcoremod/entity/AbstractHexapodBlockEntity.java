/*
 * Stores a two-bit connection mode for each direction in one int and saves it under the "connect"
 * key. HexapodConnect packs the bits: a direction's m_122411_ value times two gives its bit
 * offset. HexapodConnectType maps each two-bit value to one of four modes with a connect flag.
 * m_183515_ writes the packed int, m_142466_ restores it or resets it to 0 when the key is
 * missing, and m_5995_ and the update packet reuse that save. Changes made through
 * getHexapodConnect trigger no sync in this class.
 */
package jp.talnevex.artansprojectcoremod.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractHexapodBlockEntity extends BlockEntity {

    /**
     * Final, so callers change this same instance in place through getHexapodConnect; 0 decodes
     * every direction as DISCONNECT.
     */
    private final HexapodConnect connect = new HexapodConnect(0);
    public static final String CONNECT_KEY = "connect";

    public AbstractHexapodBlockEntity(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    public HexapodConnect getHexapodConnect() {
        return connect;
    }

    @Override
    protected void m_183515_(CompoundTag compoundTag) {
        super.m_183515_(compoundTag);
        compoundTag.m_128405_(CONNECT_KEY, this.connect.connect);
    }

    @Override
    public void m_142466_(CompoundTag compoundTag) {
        super.m_142466_(compoundTag);
        if (compoundTag.m_128441_(CONNECT_KEY)) {
            this.connect.setConnect(compoundTag.m_128451_(CONNECT_KEY));
        } else {
            this.connect.setConnect(0);
        }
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

    /**
     * Connection state of all six directions, packed as two bits per direction.
     */
    public static class HexapodConnect {
        private int connect;

        private HexapodConnect(int connect) {
            this.connect = connect;
        }

        public int getConnection() {
            return connect;
        }

        public HexapodConnectType getConnect(Direction direction) {
            // Example: for a direction whose m_122411_ is 1, the value is shifted right by 2 and
            // masked with 3, so a connect of 0b1100 decodes as 3, FORCE_CONNECT.
            return HexapodConnectType.getHexapodConnectType((connect >> (direction.m_122411_() * 2)) & 3);
        }

        public HexapodConnect setConnect(Direction direction, HexapodConnectType connect) {
            int pos = direction.m_122411_() * 2;
            // Clears this direction's two bits, then ORs in the new value, leaving other
            // directions untouched. Example: pos 4, connect 0b110000, setting CONNECT (1):
            // 0b110000 & ~0b110000 is 0, then OR 1 << 4 gives 0b010000.
            this.connect = (this.connect & ~(3 << pos)) | (connect.getValue() << pos);
            return this;
        }

        /**
         * Private, so outside callers change one direction at a time; the enclosing entity uses it
         * to load a whole packed int.
         */
        private HexapodConnect setConnect(int connect) {
            this.connect = connect;
            return this;
        }
    }

    /**
     * Values 0 to 3 cover every two-bit pattern, so a masked value always has a matching constant.
     */
    public static enum HexapodConnectType {
        DISCONNECT(0, false),
        CONNECT(1, true),
        FORCE_DISCONNECT(2, false),
        FORCE_CONNECT(3, true);

        private int value;
        private boolean isConnect;

        HexapodConnectType(int value, boolean isConnect) {
            this.value = value;
            this.isConnect = isConnect;
        }

        public int getValue() {
            return value;
        }

        public boolean isConnect() {
            return isConnect;
        }

        public static HexapodConnectType getHexapodConnectType(int value) {
            // Masks the argument with 3 first, so 5 decodes as CONNECT; orElseThrow cannot fire
            // because all four masked values exist.
            return Arrays.stream(HexapodConnectType.values()).toList().stream().filter(type -> type.getValue() == (value & 3)).findFirst().orElseThrow();
        }
    }

}
