/*
 * Defines a block that fills half of a cell, always at full height and cut along X or Z, and can
 * be doubled into a full cell or hold water. Its state combines TYPE (HALF or DOUBLE), FACING,
 * WATERLOGGED and HORIZONTAL_CLICKED. m_5573_ picks these values from the click, and m_6864_
 * decides whether a second placement may go into an existing half. The shape method maps FACING
 * onto one of four half-cell boxes. DOUBLE states are placed with WATERLOGGED false, and the
 * liquid overrides refuse water for them.
 */
package jp.talnevex.artansprojectcoremod.block;

import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.artansprojectcoremod.utils.BlockStateForPlacementUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class VerticalSlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * True only when m_5573_ took the sneaking branch. The DOUBLE branch copies it unchanged from
     * the existing half, and the constructor default is false.
     */
    public static final BooleanProperty HORIZONTAL_CLICKED = BooleanProperty.m_61465_("horizontal_clicked");
    public static final EnumProperty<VerticalSlabType> TYPE = ModBlockStateProperties.VERTICAL_SLAB_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Each box spans the full 0 to 16 range on two axes and one half, 0 to 8 or 8 to 16, on the
     * third. Y is always the full 0 to 16, so each half is cut along X (EAST, WEST) or Z (NORTH,
     * SOUTH).
     */
    protected static final VoxelShape Vertical_NORTH = m_49796_(0, 0, 8, 16, 16, 16);
    protected static final VoxelShape Vertical_EAST = m_49796_(0, 0, 0, 8, 16, 16);
    protected static final VoxelShape Vertical_SOUTH = m_49796_(0, 0, 0, 16, 16, 8);
    protected static final VoxelShape Vertical_WEST = m_49796_(8, 0, 0, 16, 16, 16);

    /**
     * Indexed by getShapeIndex, so the order here must match the index m_122416_ returns for each
     * FACING value. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    protected static final VoxelShape[] SHAPES = new VoxelShape[] {
            Vertical_NORTH,
            Vertical_EAST,
            Vertical_SOUTH,
            Vertical_WEST
    };

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A freshly created state is a dry HALF facing NORTH with HORIZONTAL_CLICKED false, until
        // m_5573_ overrides these.
        this.m_49959_(this.m_49966_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE, VerticalSlabType.HALF)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(HORIZONTAL_CLICKED, false)
        );

    }

    /**
     * Returns true for HALF only; a DOUBLE state answers false.
     */
    @Override
    public boolean m_7923_(BlockState state) {
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE;
    }

    /**
     * All four properties must be registered here for the m_61124_ and m_61143_ calls on them
     * elsewhere in this class to work.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TYPE, WATERLOGGED, FACING, HORIZONTAL_CLICKED);
    }

    /**
     * DOUBLE returns the Shapes.m_83144_ result whatever FACING holds. HALF and any other value
     * use the box chosen by FACING.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter blockGetter, BlockPos pos, CollisionContext context) {
        VerticalSlabType slabtype = state.m_61143_(TYPE);
        switch (slabtype) {
            case DOUBLE:
                return Shapes.m_83144_();
            case HALF:
            default:
                return SHAPES[this.getShapeIndex(state)];
        }
    }

    private int getShapeIndex(BlockState state) {
        return state.m_61143_(FACING).m_122416_();
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = pContext.m_43725_().m_8055_(blockpos);
        // This branch is reached when the cell already holds this block, after m_6864_ accepted
        // the placement. The existing state is reused, so HORIZONTAL_CLICKED keeps its old value,
        // while TYPE becomes DOUBLE, water is dropped and FACING becomes m_8125_().m_122424_().
        if (blockstate.m_60713_(this)) {
            return blockstate.m_61124_(TYPE, VerticalSlabType.DOUBLE).m_61124_(WATERLOGGED, false).m_61124_(FACING, pContext.m_8125_().m_122424_());
        } else {
            BlockStateForPlacementUtils.Point point = BlockStateForPlacementUtils.getBlockClickPoint(pContext);
            // The new half is waterlogged only when the fluid type at the position is exactly
            // Fluids.f_76193_; any other fluid leaves it dry.
            FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
            BlockState result = this.m_49966_().m_61124_(TYPE, VerticalSlabType.HALF).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
            // While sneaking, the facing is turned sideways depending on the horizontal click position
            if (pContext.m_43723_().m_6144_()) {
                System.out.println( point.x() + " : " + point.y());
                // A point.x() strictly above 0.5 picks m_122428_, and anything at or below picks
                // m_122427_. For example, 0.5 itself takes m_122427_.
                return result.m_61124_(HORIZONTAL_CLICKED, true).m_61124_(FACING, point.x() > 0.5 ? pContext.m_8125_().m_122428_() : pContext.m_8125_().m_122427_());
            }
            // Without sneaking, the vertical click position decides the facing: y 0.7 keeps
            // m_8125_(), while y 0.5 or 0.3 gives m_8125_().m_122424_().
            return result.m_61124_(FACING, point.y() > 0.5 ?  pContext.m_8125_() : pContext.m_8125_().m_122424_());
        }
    }

    /**
     * Accepts only while this state is not DOUBLE and the held stack's item is this block's
     * m_5456_(). In every other case it refuses, so a full cell can never take a third half.
     */
    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext context) {
        ItemStack itemstack = context.m_43722_();
        VerticalSlabType slabtype = pState.m_61143_(TYPE);
        if (slabtype != VerticalSlabType.DOUBLE && itemstack.m_41720_() == this.m_5456_()) {
            // When m_7058_ is true, only the clicked face equal to FACING.m_122424_() accepts. For
            // example, a half facing NORTH accepts only m_43719_ equal to NORTH.m_122424_(). When
            // it is false, any matching item accepts.
            if (context.m_7058_()) {
                Direction direction = pState.m_61143_(FACING);
                return direction.m_122424_() == context.m_43719_();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report Fluids.f_76193_ via m_76068_(false); dry states defer to the
        // parent.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // Both liquid checks refuse for DOUBLE and otherwise defer to SimpleWaterloggedBlock's
        // defaults. This keeps DOUBLE states free of water, as m_5573_ creates them.
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE ? SimpleWaterloggedBlock.super.m_7361_(level, pos, state, fluidState) : false;
    }

    @Override
    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE ? SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid) : false;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only waterlogged states pass pos, Fluids.f_76193_ and its m_6718_(level) value to
        // level.m_186469_. The returned state is whatever the parent computes.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Land and air checks always return false. A water check passes only when the fluid at pos
        // carries the FluidTags.f_13131_ tag, and any other type also returns false.
        switch (type) {
            case LAND:
                return false;
            case WATER:
                return level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
            case AIR:
                return false;
            default:
                return false;
        }
    }
}
