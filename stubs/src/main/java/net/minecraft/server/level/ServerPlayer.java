// Stand-in for Minecraft's ServerPlayer: a player on the server, joined to its level, with its connection.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(); // connection

    public ServerPlayer(ServerLevel level) {
        super(level);
        level.addNewPlayer(this);
    }
}
