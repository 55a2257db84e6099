// Stand-in for Minecraft's AzaleaBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Unlike the game's AzaleaBlock, this stub adds nothing to Block: no bonemeal growth into a tree.
 */
public class AzaleaBlock extends Block {
    public AzaleaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
