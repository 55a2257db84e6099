// Stand-in for Minecraft's WeightedPressurePlateBlock: a plate with a power from 0 to 15.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class WeightedPressurePlateBlock extends BasePressurePlateBlock {
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    /**
     * maxWeight is ignored here; Minecraft uses it to scale the power from entities on the plate.
     */
    public WeightedPressurePlateBlock(int maxWeight, BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(POWER, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(POWER);
    }
}
