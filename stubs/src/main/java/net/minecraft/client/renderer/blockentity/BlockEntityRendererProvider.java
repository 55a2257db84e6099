// Stand-in for Minecraft's BlockEntityRendererProvider: makes the renderer of a block entity type.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    class Context {
    }
}
