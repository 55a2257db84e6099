/*
 * Half-thick block that stands against one horizontal side and merges into a double block when a
 * second one is placed into it. Its state carries FACING, TYPE (HALF or DOUBLE) and WATERLOGGED.
 * m_5573_ chooses the placed state, m_6864_ decides when a click into an existing half may merge,
 * and m_5940_ turns the state into a shape. Only half slabs hold water: merging clears
 * WATERLOGGED, and both fluid hooks refuse fluid for DOUBLE.
 */
package jp.talnevex.artansprojectcoremod.block;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;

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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VerticalSlabBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<VerticalSlabType> TYPE = ModBlockStateProperties.VERTICAL_SLAB_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Coordinates run from 0 to 16 across the block, so each shape fills one 8-unit half;
     * Vertical_NORTH, for example, covers z from 8 to 16.
     */
    protected static final VoxelShape Vertical_NORTH = Block.m_49796_(0d, 0d, 8d, 16d, 16d, 16d);
    protected static final VoxelShape Vertical_EAST = Block.m_49796_(0d, 0d, 0d, 8d, 16d, 16d);
    protected static final VoxelShape Vertical_SOUTH = Block.m_49796_(0d, 0d, 0d, 16d, 16d, 8d);
    protected static final VoxelShape Vertical_WEST = Block.m_49796_(8d, 0d, 0d, 16d, 16d, 16d);
    /**
     * Indexed by the FACING number that getShapeIndex returns, so this order must match that
     * numbering.
     */
    protected static final VoxelShape[] SHAPES = new VoxelShape[] { Vertical_NORTH, Vertical_EAST, Vertical_SOUTH, Vertical_WEST };

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every placed state starts from this default: facing north, half, not waterlogged.
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(TYPE, VerticalSlabType.HALF).m_61124_(WATERLOGGED, false));
    }

    public boolean m_7923_(BlockState state) {
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the default-state setup and every read
        // of them would fail.
        builder.m_61104_(new Property[]{TYPE, WATERLOGGED, FACING});
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VerticalSlabType slabtype = state.m_61143_(TYPE);
        switch (slabtype) {
            // A double slab uses the shape from Shapes.m_83144_ whatever its facing, while halves
            // pick from SHAPES.
            case DOUBLE:
                return Shapes.m_83144_();
            default:
                return SHAPES[getShapeIndex(state)];
        }
    }

    private int getShapeIndex(BlockState state) {
        return state.m_61143_(FACING).m_122416_();
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        BlockState blockstate = pContext.m_43725_().m_8055_(blockpos);

        BlockState result;
        // Placing into a position that already holds this block turns it into a double and drops
        // waterlogging; otherwise a new half is waterlogged only when the fluid there is
        // Fluids.f_76193_.
        if (blockstate.m_60713_(this)) {
            result = blockstate.m_61124_(TYPE, VerticalSlabType.DOUBLE).m_61124_(WATERLOGGED, false);
        } else {
            FluidState fluidstate = pContext.m_43725_().m_6425_(blockpos);
            result = this.m_49966_().m_61124_(TYPE, VerticalSlabType.HALF).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
        }

        // FACING is set on both results, so a merged double takes the facing of the latest
        // placement, not that of the existing half; m_6144_ on the player chooses between the
        // context direction and its m_122424_.
        if (pContext.m_43723_().m_6144_()) {
            return result.m_61124_(FACING, pContext.m_8125_());
        } else {
            return result.m_61124_(FACING, pContext.m_8125_().m_122424_());
        }
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        ItemStack itemstack = context.m_43722_();
        VerticalSlabType slabtype = state.m_61143_(TYPE);
        // Only a half slab clicked with this block's own item can be replaced; when m_7058_ is
        // true the clicked face must equal the m_122424_ of the slab's FACING, and otherwise any
        // such click merges.
        if (slabtype != VerticalSlabType.DOUBLE && itemstack.m_41720_() == this.m_5456_()) {
            if (context.m_7058_()) {
                Direction direction = state.m_61143_(FACING);
                return direction.m_122424_() == context.m_43719_();
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports a fluid state from Fluids.f_76193_, and any other state
        // falls back to the superclass.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // DOUBLE slabs refuse fluid here and in m_6044_, which matches the dry double that m_5573_
        // produces.
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE ? SimpleWaterloggedBlock.super.m_7361_(level, pos, state, fluidState) : false;
    }

    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return state.m_61143_(TYPE) != VerticalSlabType.DOUBLE ? SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid) : false;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only waterlogged slabs pass their position and fluid, with the fluid's m_6718_ value, to
        // m_186469_ before the usual neighbor update.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Land and air pathing are always refused; water pathing is allowed only where the fluid
        // at the position has the FluidTags.f_13131_ tag.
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
