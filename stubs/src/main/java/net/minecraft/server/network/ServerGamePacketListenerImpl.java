// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; it keeps the packets sent to the client.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    private final List<Packet> sent = new ArrayList<>();

    public void m_9829_(Packet packet) { sent.add(packet); } // send

    public List<Packet> sentPackets() { return Collections.unmodifiableList(sent); }
}
