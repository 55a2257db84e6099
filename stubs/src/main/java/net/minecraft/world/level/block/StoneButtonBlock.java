// Stand-in for Minecraft's StoneButtonBlock: a button that arrows do not press.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneButtonBlock extends ButtonBlock {
    public StoneButtonBlock(BlockBehaviour.Properties properties) {
        super(false, properties);
    }
}
