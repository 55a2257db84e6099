// Stand-in for Minecraft's ChunkMap: which players' clients hold which chunks (those within their view distance).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;

public class ChunkMap {
    private final ServerLevel level;
    private final int viewDistance = 10;

    ChunkMap(ServerLevel level) {
        this.level = level;
    }

    /** The players within view distance of the chunk; only those on its edge when onlyOnWatchDistanceEdge. */
    public List<ServerPlayer> m_183262_(ChunkPos chunk, boolean onlyOnWatchDistanceEdge) { // getPlayers
        return level.players().stream().filter(player -> {
            Vec3 position = player.m_20182_();
            ChunkPos at = new ChunkPos(new BlockPos((int) Math.floor(position.f_82479_), 0, (int) Math.floor(position.f_82481_)));
            int distance = Math.max(Math.abs(at.x() - chunk.x()), Math.abs(at.z() - chunk.z()));
            return onlyOnWatchDistanceEdge ? distance == viewDistance : distance <= viewDistance;
        }).toList();
    }
}
