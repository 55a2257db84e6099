package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A thin tile laid against the face it was placed on; it exists as a distinct type that decoration
 * builders register and tag separately. FACING is the clicked face, so the tile lies on the cell's
 * opposite side, and each further tile of this block used on it adds a layer of 1/16 block, up to
 * a full block at MAX_LAYERS. Only a tile that does not fill the cell takes water.
 */
public class TileBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 16);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final int MAX_LAYERS = 16;

    public TileBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is one dry layer lying on the floor.
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.UP)
                .m_61124_(LAYERS, 1)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LAYERS, WATERLOGGED);
    }

    /**
     * The tile grows from the side opposite FACING, one unit per layer. For example UP with three
     * layers spans y 0 to 3, and NORTH with two spans z 14 to 16.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        int height = state.m_61143_(LAYERS);
        return switch (state.m_61143_(FACING)) {
            case UP -> m_49796_(0, 0, 0, 16, height, 16);
            case DOWN -> m_49796_(0, 16 - height, 0, 16, 16, 16);
            case NORTH -> m_49796_(0, 0, 16 - height, 16, 16, 16);
            case SOUTH -> m_49796_(0, 0, 0, 16, 16, height);
            case WEST -> m_49796_(16 - height, 0, 0, 16, 16, 16);
            case EAST -> m_49796_(0, 0, 0, height, 16, 16);
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = pContext.m_43725_().m_8055_(blockpos);
        // Placing into a tile of this same block adds a layer and keeps its facing. A tile that
        // becomes full loses its water, as a DOUBLE vertical slab does.
        if (blockstate.m_60713_(this)) {
            int layers = Math.min(blockstate.m_61143_(LAYERS) + 1, MAX_LAYERS);
            return blockstate.m_61124_(LAYERS, layers).m_61124_(WATERLOGGED, blockstate.m_61143_(WATERLOGGED) && layers < MAX_LAYERS);
        }
        FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
        return this.m_49966_().m_61124_(FACING, pContext.m_43719_()).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    /**
     * Only a tile below MAX_LAYERS can take a further layer, and only from this block's item. When
     * the tile itself was clicked, the click must be on its open face, the one FACING names.
     */
    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext context) {
        ItemStack itemstack = context.m_43722_();
        if (pState.m_61143_(LAYERS) < MAX_LAYERS && itemstack.m_41720_() == this.m_5456_()) {
            if (context.m_7058_()) {
                return context.m_43719_() == pState.m_61143_(FACING);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // A full tile refuses fluid outright.
        return state.m_61143_(LAYERS) < MAX_LAYERS ? SimpleWaterloggedBlock.super.m_7361_(level, pos, state, fluidState) : false;
    }

    @Override
    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return state.m_61143_(LAYERS) < MAX_LAYERS ? SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid) : false;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
