// Stand-in for Minecraft's ServerChunkCache: the server's chunks of one level.
package net.minecraft.server.level;

public class ServerChunkCache {
    public final ChunkMap f_8325_; // chunkMap

    ServerChunkCache(ServerLevel level) {
        this.f_8325_ = new ChunkMap(level);
    }
}
