package jp.talnevex.artansprojectcoremod.utils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;

public class GeneralUtil {
    /**
     * The players whose clients hold the chunk at this position, so an update sent to them reaches
     * everyone who can see the block.
     */
    public static List<ServerPlayer> tracking(ServerLevel level, BlockPos pos) {
        return level.m_7726_().f_8325_.m_183262_(new ChunkPos(pos), false);
    }
}
