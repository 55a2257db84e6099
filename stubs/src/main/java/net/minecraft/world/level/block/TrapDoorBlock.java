// Stand-in for Minecraft's TrapDoorBlock: a trapdoor facing a side, in the upper or lower half, open or shut.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;

public class TrapDoorBlock extends Block implements SimpleWaterloggedBlock {
    public TrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(BlockStateProperties.f_61374_, Direction.NORTH).m_61124_(BlockStateProperties.f_61446_, false)
                .m_61124_(BlockStateProperties.f_61402_, Half.BOTTOM).m_61124_(BlockStateProperties.f_61448_, false).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61374_, BlockStateProperties.f_61446_, BlockStateProperties.f_61402_, BlockStateProperties.f_61448_, BlockStateProperties.f_61362_);
    }
}
