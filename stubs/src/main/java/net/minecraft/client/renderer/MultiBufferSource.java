// Stand-in for Minecraft's MultiBufferSource: where a renderer's geometry goes; draws are recorded by the block render dispatcher.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
