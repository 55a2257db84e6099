// Stand-in for Minecraft's FriendlyByteBuf: the extra data a server sends when it opens a menu (none in this host).
package net.minecraft.network;

public class FriendlyByteBuf {
}
