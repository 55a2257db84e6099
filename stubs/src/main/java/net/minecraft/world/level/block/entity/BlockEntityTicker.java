// Stand-in for Minecraft's BlockEntityTicker: what ticks a block entity; nothing ticks in the stand-in world.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends BlockEntity> {
}
