// Stand-in for Minecraft's MangrovePropaguleBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Extends Block directly and adds no states, unlike Minecraft's, which is a sapling with age,
 * hanging and waterlogged states.
 */
public class MangrovePropaguleBlock extends Block {
    public MangrovePropaguleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
