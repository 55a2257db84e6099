// Stand-in for Minecraft's StairBlock: stairs facing a side, upright or upside down, straight or cornered, made from a base block's state.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.STAIRS_SHAPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    private final Supplier<BlockState> stateSupplier;

    public StairBlock(Supplier<BlockState> stateSupplier, BlockBehaviour.Properties properties) { // Forge's constructor, reading the base state late
        super(properties);
        this.stateSupplier = stateSupplier;
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, Half.BOTTOM).m_61124_(SHAPE, StairsShape.STRAIGHT).m_61124_(WATERLOGGED, false));
    }

    /** The state of the block these stairs are made from. */
    public BlockState getModelState() { return stateSupplier.get(); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, HALF, SHAPE, WATERLOGGED);
    }
}
