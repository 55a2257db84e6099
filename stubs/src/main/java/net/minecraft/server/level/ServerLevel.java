// Stand-in for Minecraft's ServerLevel: the server's world, with the players in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);

    public ServerLevel() {
        super(false);
    }

    public ServerChunkCache m_7726_() { return chunkSource; } // getChunkSource

    public List<ServerPlayer> players() { return Collections.unmodifiableList(players); }

    /**
     * Only lists the player; the game's method also adds it as an entity of the level.
     */
    void addNewPlayer(ServerPlayer player) { players.add(player); }
}
