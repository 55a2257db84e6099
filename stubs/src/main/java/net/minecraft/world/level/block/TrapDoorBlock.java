// Stand-in for Minecraft's TrapDoorBlock: a trapdoor; the code names it only as a type.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TrapDoorBlock extends Block {
    public TrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
