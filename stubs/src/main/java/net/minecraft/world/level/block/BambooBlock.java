// Stand-in for Minecraft's BambooBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike the game's BambooBlock, this stub has no age, leaves or stage properties and never grows.
 */
public class BambooBlock extends Block {
    public BambooBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
