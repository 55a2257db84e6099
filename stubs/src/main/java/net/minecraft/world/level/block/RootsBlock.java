// Stand-in for Minecraft's RootsBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Extends Block directly, unlike Minecraft's, which is a bush that stands only on suitable ground.
 */
public class RootsBlock extends Block {
    public RootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
