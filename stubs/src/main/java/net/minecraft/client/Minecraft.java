// Stand-in for Minecraft's Minecraft: the client, reached for its block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    private Minecraft() {
    }

    public static Minecraft m_91087_() { return INSTANCE; } // getInstance

    public BlockRenderDispatcher m_91289_() { return blockRenderer; } // getBlockRenderer
}
