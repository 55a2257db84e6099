/*
 * Defines a block made of full-height quarter columns within one cell. The state stores a
 * QuarterType and a QuarterRotationType, which QuarterPlacementType converts to and from a bitmask
 * of occupied QuarterDirections. On placement, the clicked face and point choose a direction as if
 * the player faced north, and the direction is then rotated to the player's real facing. If the
 * cell already holds this block, the new mask is OR-ed into the existing one, and m_6864_ decides
 * whether such a merge click is allowed. Shapes come from the same mask, and the Q10 type refuses
 * fluids.
 */
package jp.talnevex.artansprojectcoremod.block;

import java.util.ArrayList;
import java.util.List;

import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterDirection;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterRotationType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterType;
import jp.talnevex.artansprojectcoremod.utils.BlockStateForPlacementUtils;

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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class VerticalQuarterBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<QuarterRotationType> QUARTER_ROTATION = ModBlockStateProperties.QUARTER_ROTATION_TYPE;
    public static final EnumProperty<QuarterType> QUARTER_TYPE = ModBlockStateProperties.QUARTER_TYPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Coordinates are in sixteenths of a block. Every box is an 8×16×8 column of full height. Side
     * boxes are centred along their edge, for example NORTH covers x 4..12 and z 0..8, and corner
     * boxes fill a corner, for example NORTH_EAST covers x 8..16 and z 0..8.
     */
    protected static final VoxelShape NORTH_SHAPE = m_49796_(4.0D, 0.0D, 0.0D, 12.0D, 16.0D,  8.0D);
    protected static final VoxelShape SOUTH_SHAPE = m_49796_(4.0D, 0.0D, 8.0D, 12.0D, 16.0D, 16.0D);
    protected static final VoxelShape EAST_SHAPE = m_49796_(8.0D, 0.0D, 4.0D, 16.0D, 16.0D, 12.0D);
    protected static final VoxelShape WEST_SHAPE = m_49796_(0.0D, 0.0D, 4.0D,  8.0D, 16.0D, 12.0D);
    protected static final VoxelShape NORTH_EAST_SHAPE = m_49796_(8.0D, 0.0D, 0.0D, 16.0D, 16.0D,  8.0D);
    protected static final VoxelShape NORTH_WEST_SHAPE = m_49796_(0.0D, 0.0D, 0.0D,  8.0D, 16.0D,  8.0D);
    protected static final VoxelShape SOUTH_EAST_SHAPE = m_49796_(8.0D, 0.0D, 8.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape SOUTH_WEST_SHAPE = m_49796_(0.0D, 0.0D, 8.0D,  8.0D, 16.0D, 16.0D);

    public VerticalQuarterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is one quarter (Q1, R0), not waterlogged, and update builds on top of
        // it.
        this.m_49959_(this.m_49966_().m_61124_(QUARTER_ROTATION, QuarterRotationType.R0).m_61124_(QUARTER_TYPE, QuarterType.Q1).m_61124_(WATERLOGGED, false));
    }


    public boolean m_7923_(BlockState state) {
        return true;
    }


    /**
     * Every property later read with m_61143_ or set with m_61124_ has to be registered here.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(QUARTER_ROTATION, QUARTER_TYPE, WATERLOGGED);
    }

    /**
     * Reports false for every PathComputationType.
     */
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }

    /**
     * All four shape queries below return getShape, so each one sees the same geometry for a given
     * state.
     */
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    @SuppressWarnings("deprecation")
    public VoxelShape m_5939_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    @SuppressWarnings("deprecation")
    public VoxelShape m_7947_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        return getShape(pState);
    }

    @SuppressWarnings("deprecation")
    public VoxelShape m_5909_(BlockState pState, BlockGetter pReader, BlockPos pPos, CollisionContext pContext) {
        return getShape(pState);
    }

    /**
     * The state is decoded to a placement type, and each of the eight directions it includes adds
     * its box. Example: a type that includes NORTH_WEST and NORTH_EAST gives the union x 0..16 and
     * z 0..8, the north half of the cell.
     */
    public VoxelShape getShape(BlockState blockState) {
        List<VoxelShape> shapes = new ArrayList<>();
        // This is null when the stored type and rotation pair has no matching placement type.
        QuarterPlacementType quarterPlacementType =
            QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        if (quarterPlacementType != null) {
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.NORTH_WEST )) shapes.add(NORTH_WEST_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.NORTH )) shapes.add(NORTH_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.NORTH_EAST) ) shapes.add(NORTH_EAST_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.WEST) ) shapes.add(WEST_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.EAST) ) shapes.add(EAST_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.SOUTH_WEST)) shapes.add(SOUTH_WEST_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.SOUTH) ) shapes.add(SOUTH_SHAPE);
            if (QuarterPlacementType.includeDirection(quarterPlacementType, QuarterDirection.SOUTH_EAST)) shapes.add(SOUTH_EAST_SHAPE);
        }
        if (shapes.isEmpty()) {
            // An unmapped state or an empty mask gets a zero-size box.
            return m_49796_(0,0,0,0,0,0);
        }
        VoxelShape shape1 = shapes.get(0);
        if (shapes.size() == 1) return shape1;
        // The first box is removed so that it is not passed to the union a second time through the
        // varargs array.
        shapes.remove(0);
        return Shapes.m_83124_(shape1, shapes.toArray(new VoxelShape[0]));
    }


    /**
     * Either starts a new single-quarter block or merges the clicked quarter into the same block
     * that is already in the clicked cell. A null return cancels the placement.
     */
    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        BlockState blockState = blockPlaceContext.m_43725_().m_8055_(blockPlaceContext.m_8083_());
        QuarterDirection direction = getPlacementDirection(blockPlaceContext);
        QuarterPlacementType clickedPlacementType = QuarterPlacementType.get(direction.getMatrix());
        // The cell does not hold this block, so only the clicked quarter is placed. It is
        // waterlogged when the fluid there is Fluids.f_76193_.
        if (!blockState.m_60713_(this)) {
            FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
            return update(clickedPlacementType.getQuarterType(), clickedPlacementType.getQuarterRotationType(), fluidState.m_76152_() == Fluids.f_76193_);
        }

        // The merge joins the existing mask and the clicked mask with OR. A direction that is
        // already present leaves the mask unchanged, and a union with no mapped placement type
        // cancels the placement.
        QuarterPlacementType now =
            QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        if (now == null) return null;
        QuarterPlacementType next = QuarterPlacementType.get(now.getMatrix() | clickedPlacementType.getMatrix());
        if (next == null) return null;
        // The waterlogged flag carries over, except when the result is Q10, matching the refusal
        // in m_7361_ and m_6044_.
        return update(next.getQuarterType(), next.getQuarterRotationType(), blockState.m_61143_(WATERLOGGED)&&next.getQuarterType() != QuarterType.Q10);
    }

    /**
     * Classifies the click point on the face into thirds, using the limits 0.33 and 0.66, and
     * returns a direction for a player facing north. getPlacementDirection then rotates it to the
     * real facing. Example: a top-face click at x 0.2, y 0.8 gives NORTH_EAST.
     */
    private QuarterDirection getPlacementDirectionToStandardNorth(BlockPlaceContext blockPlaceContext){
        BlockStateForPlacementUtils.Point clickPoint = BlockStateForPlacementUtils.getBlockClickPoint(blockPlaceContext);
        Direction facing = blockPlaceContext.m_8125_();
        BlockState blockState = blockPlaceContext.m_43725_().m_8055_(blockPlaceContext.m_8083_());
        QuarterPlacementType now = null;
        // now stays null unless the cell already holds this block, so the fallback to the mirrored
        // quarter below is only used when merging.
        if (blockState.m_60713_(this)) now = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));

        //For Top and Bottom face
        if (blockPlaceContext.m_43719_() == Direction.UP || blockPlaceContext.m_43719_() == Direction.DOWN) {
            if (clickPoint.x() < 0.33) {
                if (clickPoint.y() < 0.33) return QuarterDirection.SOUTH_EAST;
                else if (0.33 <= clickPoint.y() && clickPoint.y() < 0.66) return QuarterDirection.EAST;
                else return QuarterDirection.NORTH_EAST;
            } else if (0.33 <= clickPoint.x() && clickPoint.x() < 0.66) {
                // The middle third of the top or bottom face has no centre cell. It splits at 0.5
                // into SOUTH or NORTH.
                if (clickPoint.y() < 0.5) return QuarterDirection.SOUTH;
                else return QuarterDirection.NORTH;
            } else {
                if (clickPoint.y() < 0.33) return QuarterDirection.SOUTH_WEST;
                else if (0.33 <= clickPoint.y() && clickPoint.y() < 0.66) return QuarterDirection.WEST;
                else return QuarterDirection.NORTH_WEST;
            }
        }
        // For the face to the right of the facing
        else if (blockPlaceContext.m_43719_() == getBlockClickFaceByRight(facing)) {
            if (clickPoint.x() < 0.33) {
                // now is in world orientation while the return value is north-relative, so the
                // candidate is rotated by the facing before the check. When includeMaskDirection
                // reports false, the quarter mirrored across the block is returned instead.
                if(now != null && !QuarterPlacementType.includeMaskDirection(now, getRotatedQuarterDirection(QuarterDirection.NORTH_WEST, facing))) return QuarterDirection.NORTH_EAST;
                return QuarterDirection.NORTH_WEST;
            }
            else if (0.33 <= clickPoint.x() && clickPoint.x() < 0.66) {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.WEST, facing))) return QuarterDirection.EAST;
                return QuarterDirection.WEST;
            }
            else {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.SOUTH_WEST, facing))) return QuarterDirection.SOUTH_EAST;
                return QuarterDirection.SOUTH_WEST;
            }
        }
        // For the face to the left of the facing
        else if (blockPlaceContext.m_43719_() == getBlockClickFaceByLeft(facing)) {
            if (clickPoint.x() < 0.33) {
                // On the left face the thirds run the opposite way from the right face: the low x
                // third maps to the south-east column, with south-west as the fallback.
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.SOUTH_EAST, facing))) return QuarterDirection.SOUTH_WEST;
                return QuarterDirection.SOUTH_EAST;
            }
            else if (0.33 <= clickPoint.x() && clickPoint.x() < 0.66) {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.EAST, facing))) return QuarterDirection.WEST;
                return QuarterDirection.EAST;
            }
            else {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.NORTH_EAST, facing))) return QuarterDirection.NORTH_WEST;
                return QuarterDirection.NORTH_EAST;
            }
        }
        // For the front and back faces
        else {
            if (clickPoint.x() < 0.33) {
                // The front and back faces share one branch. The north-side column is preferred,
                // and the matching south-side column is used when the check fails.
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.NORTH_EAST, facing))) return QuarterDirection.SOUTH_EAST;
                return QuarterDirection.NORTH_EAST;
            }
            else if (0.33 <= clickPoint.x() && clickPoint.x() < 0.66) {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.NORTH, facing)) ) return QuarterDirection.SOUTH;
                return QuarterDirection.NORTH;
            }
            else {
                if(now != null && !QuarterPlacementType.includeMaskDirection(now,getRotatedQuarterDirection(QuarterDirection.NORTH_WEST, facing))) return QuarterDirection.SOUTH_WEST;
                return QuarterDirection.NORTH_WEST;
            }
        }
    }

    /**
     * Rotates a north-relative direction clockwise by a quarter turn per step: one step for EAST,
     * two for SOUTH, three for WEST. NORTH and any other Direction fall through and return the
     * input unchanged. Example: for EAST, NORTH becomes EAST and NORTH_WEST becomes NORTH_EAST.
     * For WEST, NORTH becomes WEST.
     */
    private QuarterDirection getRotatedQuarterDirection(QuarterDirection defaultQuarterDirection, Direction rotateDirection) {

        QuarterDirection direction = defaultQuarterDirection;
        switch (rotateDirection) {
            case EAST:
                switch (defaultQuarterDirection) {
                    case NORTH: direction = QuarterDirection.EAST; break;
                    case NORTH_EAST: direction = QuarterDirection.SOUTH_EAST; break;
                    case EAST: direction = QuarterDirection.SOUTH; break;
                    case SOUTH_EAST: direction = QuarterDirection.SOUTH_WEST; break;
                    case SOUTH: direction = QuarterDirection.WEST; break;
                    case SOUTH_WEST: direction = QuarterDirection.NORTH_WEST; break;
                    case WEST: direction = QuarterDirection.NORTH; break;
                    case NORTH_WEST: direction = QuarterDirection.NORTH_EAST; break;
                }
                break;
            case SOUTH:
                switch (defaultQuarterDirection) {
                    case NORTH: direction = QuarterDirection.SOUTH; break;
                    case NORTH_EAST: direction = QuarterDirection.SOUTH_WEST; break;
                    case EAST: direction = QuarterDirection.WEST; break;
                    case SOUTH_EAST: direction = QuarterDirection.NORTH_WEST; break;
                    case SOUTH: direction = QuarterDirection.NORTH; break;
                    case SOUTH_WEST: direction = QuarterDirection.NORTH_EAST; break;
                    case WEST: direction = QuarterDirection.EAST; break;
                    case NORTH_WEST: direction = QuarterDirection.SOUTH_EAST; break;
                }
                break;
            case WEST:
                switch (defaultQuarterDirection) {
                    case NORTH: direction = QuarterDirection.WEST; break;
                    case NORTH_EAST: direction = QuarterDirection.NORTH_WEST; break;
                    case EAST: direction = QuarterDirection.NORTH; break;
                    case SOUTH_EAST: direction = QuarterDirection.NORTH_EAST; break;
                    case SOUTH: direction = QuarterDirection.EAST; break;
                    case SOUTH_WEST: direction = QuarterDirection.SOUTH_EAST; break;
                    case WEST: direction = QuarterDirection.SOUTH; break;
                    case NORTH_WEST: direction = QuarterDirection.SOUTH_WEST; break;
                }
                break;
        }
        return direction;
    }

    /**
     * Turns the north-relative choice into a world direction using the player's horizontal facing
     * from m_8125_.
     */
    private QuarterDirection getPlacementDirection(BlockPlaceContext blockPlaceContext) {
        return getRotatedQuarterDirection(getPlacementDirectionToStandardNorth(blockPlaceContext), blockPlaceContext.m_8125_());
    }

    /**
     * Starts from the default state and sets all three properties, so nothing carries over from an
     * earlier state.
     */
    private BlockState update(QuarterType quarterType, QuarterRotationType rotationType, boolean waterLogged) {
        return this.m_49966_().m_61124_(QUARTER_TYPE, quarterType).
            m_61124_(QUARTER_ROTATION, rotationType).
            m_61124_(WATERLOGGED, waterLogged);
    }

    /**
     * Returns the face on the player's right. Facing north gives EAST, and the default branch also
     * catches any value that is not EAST, SOUTH or WEST.
     */
    private Direction getBlockClickFaceByRight(Direction facing) {
        return switch (facing) {
            case EAST -> Direction.SOUTH;
            case SOUTH -> Direction.WEST;
            case WEST -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    /**
     * Returns the face on the player's left, the opposite of getBlockClickFaceByRight. Facing
     * north gives WEST.
     */
    private Direction getBlockClickFaceByLeft(Direction facing) {
        return switch (facing) {
            case EAST -> Direction.NORTH;
            case SOUTH -> Direction.EAST;
            case WEST -> Direction.SOUTH;
            default -> Direction.WEST;
        };
    }

    /**
     * Decides whether a click on an existing block may merge into it instead of placing next to
     * it. An unmapped state is always replaceable, and an item other than the one from m_5456_
     * never is.
     */
    public boolean m_6864_(BlockState blockState, BlockPlaceContext blockPlaceContext) {
        ItemStack itemstack = blockPlaceContext.m_43722_();
        QuarterPlacementType now = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        if (now == null) {
            return true;
        }
        BlockStateForPlacementUtils.Point clickPoint = BlockStateForPlacementUtils.getBlockClickPoint(blockPlaceContext);
        // A click point whose z is exactly 1.0 never merges.
        if (clickPoint.z() == 1.0) {
            return false;
        }
        else if (itemstack.m_41720_() == this.m_5456_()) {
            QuarterDirection direction = getPlacementDirection(blockPlaceContext);
            // Uses the same world direction that m_5573_ will compute, so both methods agree on
            // which quarter the click targets.
            return QuarterPlacementType.includeMaskDirection(now, direction);
        }
        return false;
    }


    @Override
    public boolean m_7361_(LevelAccessor levelAccessor, BlockPos pos, BlockState state, FluidState fluidState) {
        // Q10 refuses any fluid, and every other type falls back to the SimpleWaterloggedBlock
        // behaviour. m_6044_ below applies the same rule.
        return state.m_61143_(QUARTER_TYPE) == QuarterType.Q10 ? false : SimpleWaterloggedBlock.super.m_7361_(levelAccessor, pos, state, fluidState);
    }

    @Override
    public boolean m_6044_(BlockGetter blockGetter, BlockPos pos, BlockState state, Fluid fluid) {
        return state.m_61143_(QUARTER_TYPE) == QuarterType.Q10 ? false : SimpleWaterloggedBlock.super.m_6044_(blockGetter, pos, state, fluid);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // The fluid reported comes only from the WATERLOGGED flag, which m_5573_ sets on placement
        // and clears when a merge produces Q10.
        return pState.m_61143_(WATERLOGGED)
            ? Fluids.f_76193_.m_76068_(false)
            : super.m_5888_(pState);
    }
}
