/*
 * Builds a waterloggable block whose shape is a union of pieces chosen from eight QuarterDirection
 * values. QuarterPlacementType turns QUARTER_TYPE and QUARTER_ROTATION into an integer bitmask
 * (getMatrix), and HORIZONTAL_FACING picks which of four tables maps each direction to a piece.
 * m_5573_ asks getPlacementDirection which piece the click selects and ORs that piece's bits into
 * the mask already stored at the position. m_6864_ answers for clicks on an existing state, using
 * the held item, the two facings and the same chosen piece. When the stored facing differs from
 * the placer's, the stored type is first re-read through QUARTER_PLACEMENT_TYPE_INVERSION so that
 * both masks share one frame.
 */
package jp.talnevex.artansprojectcoremod.block;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterDirection;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterRotationType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterType;
import jp.talnevex.artansprojectcoremod.utils.BlockStateForPlacementUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.PositionImpl;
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

public class QuarterBlock extends Block implements SimpleWaterloggedBlock {

    public static final EnumProperty<QuarterType> QUARTER_TYPE = ModBlockStateProperties.QUARTER_TYPE;
    public static final EnumProperty<QuarterRotationType> QUARTER_ROTATION = ModBlockStateProperties.QUARTER_ROTATION_TYPE;

    public static final EnumProperty<Direction> HORIZONTAL_FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * In every Z_ shape the third and sixth arguments are 0 and 16, and the other two pairs each
     * differ by 8. NORTH pieces use 8 to 16 in the second pair, SOUTH pieces 0 to 8, and EAST and
     * WEST use 4 to 12 there. So in the horizontal click branch of getPlacementDirection a high y
     * picks a NORTH piece.
     */
    protected static final VoxelShape Z_NORTH_SHAPE = Block.m_49796_(4.0, 8.0, 0.0, 12.0, 16.0, 16.0);
    protected static final VoxelShape Z_SOUTH_SHAPE = Block.m_49796_(4.0, 0.0, 0.0, 12.0, 8.0, 16.0);
    protected static final VoxelShape Z_EAST_SHAPE = Block.m_49796_(8.0, 4.0, 0.0, 16.0, 12.0, 16.0);
    protected static final VoxelShape Z_WEST_SHAPE = Block.m_49796_(0.0, 4.0, 0.0, 8.0, 12.0, 16.0);
    protected static final VoxelShape Z_NORTH_EAST_SHAPE = Block.m_49796_(8.0, 8.0, 0.0, 16.0, 16.0, 16.0);
    protected static final VoxelShape Z_NORTH_WEST_SHAPE = Block.m_49796_(0.0, 8.0, 0.0, 8.0, 16.0, 16.0);
    protected static final VoxelShape Z_SOUTH_EAST_SHAPE = Block.m_49796_(8.0, 0.0, 0.0, 16.0, 8.0, 16.0);
    protected static final VoxelShape Z_SOUTH_WEST_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 8.0, 8.0, 16.0);
    /**
     * Keys are getMatrix() values, and the Guava builder rejects duplicate keys at build time, so
     * the eight directions must have distinct matrices or class loading fails.
     */
    protected static final ImmutableMap<Integer, VoxelShape> NORTH_QUARTER_SHAPES = ImmutableMap.<Integer, VoxelShape>builder()
            .put(QuarterDirection.NORTH.getMatrix(), Z_NORTH_SHAPE)
            .put(QuarterDirection.SOUTH.getMatrix(), Z_SOUTH_SHAPE)
            .put(QuarterDirection.EAST.getMatrix(), Z_EAST_SHAPE)
            .put(QuarterDirection.WEST.getMatrix(), Z_WEST_SHAPE)
            .put(QuarterDirection.NORTH_EAST.getMatrix(), Z_NORTH_EAST_SHAPE)
            .put(QuarterDirection.NORTH_WEST.getMatrix(), Z_NORTH_WEST_SHAPE)
            .put(QuarterDirection.SOUTH_EAST.getMatrix(), Z_SOUTH_EAST_SHAPE)
            .put(QuarterDirection.SOUTH_WEST.getMatrix(), Z_SOUTH_WEST_SHAPE)
            .build();
    /**
     * Mirrors NORTH_QUARTER_SHAPES across the first argument pair: north and south pieces stay the
     * same while east and west swap. For example, EAST here yields Z_WEST_SHAPE, whose first pair
     * is 0 to 8 instead of 8 to 16.
     */
    protected static final ImmutableMap<Integer, VoxelShape> SOUTH_QUARTER_SHAPES = ImmutableMap.<Integer, VoxelShape>builder()
            .put(QuarterDirection.NORTH.getMatrix(), Z_NORTH_SHAPE)
            .put(QuarterDirection.SOUTH.getMatrix(), Z_SOUTH_SHAPE)
            .put(QuarterDirection.EAST.getMatrix(), Z_WEST_SHAPE)
            .put(QuarterDirection.WEST.getMatrix(), Z_EAST_SHAPE)
            .put(QuarterDirection.NORTH_EAST.getMatrix(), Z_NORTH_WEST_SHAPE)
            .put(QuarterDirection.NORTH_WEST.getMatrix(), Z_NORTH_EAST_SHAPE)
            .put(QuarterDirection.SOUTH_EAST.getMatrix(), Z_SOUTH_WEST_SHAPE)
            .put(QuarterDirection.SOUTH_WEST.getMatrix(), Z_SOUTH_EAST_SHAPE)
            .build();

    /**
     * The X_ shapes repeat the Z_ layout with the first and third argument pairs exchanged, so 0
     * and 16 now sit in the first and fourth places.
     */
    protected static final VoxelShape X_NORTH_SHAPE = Block.m_49796_(0.0, 8.0, 4.0, 16.0, 16.0, 12.0);
    protected static final VoxelShape X_SOUTH_SHAPE = Block.m_49796_(0.0, 0.0, 4.0, 16.0, 8.0, 12.0);
    protected static final VoxelShape X_EAST_SHAPE = Block.m_49796_(0.0, 4.0, 8.0, 16.0, 12.0, 16.0);
    protected static final VoxelShape X_WEST_SHAPE = Block.m_49796_(0.0, 4.0, 0.0, 16.0, 12.0, 8.0);
    protected static final VoxelShape X_NORTH_EAST_SHAPE = Block.m_49796_(0.0, 8.0, 8.0, 16.0, 16.0, 16.0);
    protected static final VoxelShape X_NORTH_WEST_SHAPE = Block.m_49796_(0.0, 8.0, 0.0, 16.0, 16.0, 8.0);
    protected static final VoxelShape X_SOUTH_EAST_SHAPE = Block.m_49796_(0.0, 0.0, 8.0, 16.0, 8.0, 16.0);
    protected static final VoxelShape X_SOUTH_WEST_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 8.0, 8.0);
    protected static final ImmutableMap<Integer, VoxelShape> EAST_QUARTER_SHAPES = ImmutableMap.<Integer, VoxelShape>builder()
            .put(QuarterDirection.NORTH.getMatrix(), X_NORTH_SHAPE)
            .put(QuarterDirection.SOUTH.getMatrix(), X_SOUTH_SHAPE)
            .put(QuarterDirection.EAST.getMatrix(), X_EAST_SHAPE)
            .put(QuarterDirection.WEST.getMatrix(), X_WEST_SHAPE)
            .put(QuarterDirection.NORTH_EAST.getMatrix(), X_NORTH_EAST_SHAPE)
            .put(QuarterDirection.NORTH_WEST.getMatrix(), X_NORTH_WEST_SHAPE)
            .put(QuarterDirection.SOUTH_EAST.getMatrix(), X_SOUTH_EAST_SHAPE)
            .put(QuarterDirection.SOUTH_WEST.getMatrix(), X_SOUTH_WEST_SHAPE)
            .build();
    /**
     * Mirrors EAST_QUARTER_SHAPES the same way SOUTH_QUARTER_SHAPES mirrors the north table: east
     * and west pieces, including the diagonal ones, trade places.
     */
    protected static final ImmutableMap<Integer, VoxelShape> WEST_QUARTER_SHAPES = ImmutableMap.<Integer, VoxelShape>builder()
            .put(QuarterDirection.NORTH.getMatrix(), X_NORTH_SHAPE)
            .put(QuarterDirection.SOUTH.getMatrix(), X_SOUTH_SHAPE)
            .put(QuarterDirection.EAST.getMatrix(), X_WEST_SHAPE)
            .put(QuarterDirection.WEST.getMatrix(), X_EAST_SHAPE)
            .put(QuarterDirection.NORTH_EAST.getMatrix(), X_NORTH_WEST_SHAPE)
            .put(QuarterDirection.NORTH_WEST.getMatrix(), X_NORTH_EAST_SHAPE)
            .put(QuarterDirection.SOUTH_EAST.getMatrix(), X_SOUTH_WEST_SHAPE)
            .put(QuarterDirection.SOUTH_WEST.getMatrix(), X_SOUTH_EAST_SHAPE)
            .build();

    /**
     * Converts a placement type to how it reads from the opposite facing. Entries come in pairs,
     * so applying the table twice gives back the start, e.g. Q4_R0 -> Q5_R3 -> Q4_R0. Every
     * placement type that can be stored needs a key here, because the looked-up value is used
     * without a null check in m_5573_, getPlacementDirection and m_6864_.
     */
    protected static final ImmutableMap<QuarterPlacementType, QuarterPlacementType> QUARTER_PLACEMENT_TYPE_INVERSION = ImmutableMap.<QuarterPlacementType, QuarterPlacementType>builder()
            .put(QuarterPlacementType.Q1_R0, QuarterPlacementType.Q1_R1)
            .put(QuarterPlacementType.Q1_R1, QuarterPlacementType.Q1_R0)
            .put(QuarterPlacementType.Q1_R2, QuarterPlacementType.Q1_R3)
            .put(QuarterPlacementType.Q1_R3, QuarterPlacementType.Q1_R2)
            .put(QuarterPlacementType.Q2_R0, QuarterPlacementType.Q2_R0)
            .put(QuarterPlacementType.Q2_R1, QuarterPlacementType.Q2_R3)
            .put(QuarterPlacementType.Q2_R2, QuarterPlacementType.Q2_R2)
            .put(QuarterPlacementType.Q2_R3, QuarterPlacementType.Q2_R1)
            .put(QuarterPlacementType.Q3_R0, QuarterPlacementType.Q3_R0)
            .put(QuarterPlacementType.Q3_R1, QuarterPlacementType.Q3_R3)
            .put(QuarterPlacementType.Q3_R2, QuarterPlacementType.Q3_R2)
            .put(QuarterPlacementType.Q3_R3, QuarterPlacementType.Q3_R1)
            .put(QuarterPlacementType.Q4_R0, QuarterPlacementType.Q5_R3)
            .put(QuarterPlacementType.Q4_R1, QuarterPlacementType.Q5_R2)
            .put(QuarterPlacementType.Q4_R2, QuarterPlacementType.Q5_R1)
            .put(QuarterPlacementType.Q4_R3, QuarterPlacementType.Q5_R0)
            .put(QuarterPlacementType.Q5_R0, QuarterPlacementType.Q4_R3)
            .put(QuarterPlacementType.Q5_R1, QuarterPlacementType.Q4_R2)
            .put(QuarterPlacementType.Q5_R2, QuarterPlacementType.Q4_R1)
            .put(QuarterPlacementType.Q5_R3, QuarterPlacementType.Q4_R0)
            .put(QuarterPlacementType.Q6_R0, QuarterPlacementType.Q6_R1)
            .put(QuarterPlacementType.Q6_R1, QuarterPlacementType.Q6_R0)
            .put(QuarterPlacementType.Q7_R0, QuarterPlacementType.Q7_R0)
            .put(QuarterPlacementType.Q7_R1, QuarterPlacementType.Q7_R1)
            .put(QuarterPlacementType.Q8_R0, QuarterPlacementType.Q8_R3)
            .put(QuarterPlacementType.Q8_R1, QuarterPlacementType.Q8_R2)
            .put(QuarterPlacementType.Q8_R2, QuarterPlacementType.Q8_R1)
            .put(QuarterPlacementType.Q8_R3, QuarterPlacementType.Q8_R0)
            .put(QuarterPlacementType.Q9_R0, QuarterPlacementType.Q9_R0)
            .put(QuarterPlacementType.Q9_R1, QuarterPlacementType.Q9_R3)
            .put(QuarterPlacementType.Q9_R2, QuarterPlacementType.Q9_R2)
            .put(QuarterPlacementType.Q9_R3, QuarterPlacementType.Q9_R1)
            .put(QuarterPlacementType.Q10_R0, QuarterPlacementType.Q10_R0)
            .build();

    public QuarterBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // Each property set on the default state must be one of the four registered in m_7926_.
        this.m_49959_(this.m_49966_()
                .m_61124_(QUARTER_TYPE, QuarterType.Q1)
                .m_61124_(QUARTER_ROTATION, QuarterRotationType.R0)
                .m_61124_(HORIZONTAL_FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public boolean m_7923_(BlockState pState) {
        return true;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(QUARTER_TYPE, QUARTER_ROTATION, HORIZONTAL_FACING, WATERLOGGED);
    }

    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return false;
    }

    /**
     * These four overrides all return getShape(blockState) and ignore the other arguments, so each
     * query sees the same union of pieces.
     */
    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    @Override
    public VoxelShape m_5939_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    @Override
    public VoxelShape m_7947_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos) {
        return getShape(blockState);
    }

    @Override
    public VoxelShape m_5909_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    /**
     * Lists the piece for each direction the placement type includes, picking the table by facing,
     * and unions them. Any facing other than NORTH, SOUTH or EAST falls to the west table.
     */
    public VoxelShape getShape(BlockState blockState) {
        List<VoxelShape> shapes = new ArrayList<>();

        QuarterPlacementType placementType = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        // Built from all-zero arguments. It is returned when the stored type and rotation name no
        // placement type, or when no direction is included.
        VoxelShape notExistsShape = Block.m_49796_(0, 0, 0, 0, 0, 0);
        if (placementType == null) return notExistsShape;

        if (blockState.m_61143_(HORIZONTAL_FACING) == Direction.NORTH) {
            // Walks every QuarterDirection value. A value that is missing from the chosen table
            // would add a null entry to shapes.
            Arrays.stream(QuarterDirection.values()).forEach((direction) -> {
                if (QuarterPlacementType.includeDirection(placementType, direction))
                    shapes.add(NORTH_QUARTER_SHAPES.get(direction.getMatrix()));
            });
        } else if (blockState.m_61143_(HORIZONTAL_FACING) == Direction.SOUTH) {
            Arrays.stream(QuarterDirection.values()).forEach((direction) -> {
                if (QuarterPlacementType.includeDirection(placementType, direction))
                    shapes.add(SOUTH_QUARTER_SHAPES.get(direction.getMatrix()));
            });
        } else if (blockState.m_61143_(HORIZONTAL_FACING) == Direction.EAST) {
            Arrays.stream(QuarterDirection.values()).forEach((direction) -> {
                if (QuarterPlacementType.includeDirection(placementType, direction))
                    shapes.add(EAST_QUARTER_SHAPES.get(direction.getMatrix()));
            });
        } else {
            Arrays.stream(QuarterDirection.values()).forEach((direction) -> {
                if (QuarterPlacementType.includeDirection(placementType, direction))
                    shapes.add(WEST_QUARTER_SHAPES.get(direction.getMatrix()));
            });
        }

        if (shapes.size() == 0) return notExistsShape;
        VoxelShape shape1 = shapes.get(0);
        if (shapes.size() == 1) return shape1;

        // The first piece is passed separately as the leading argument, so it is removed from the
        // list to avoid passing it twice.
        shapes.remove(0);
        return Shapes.m_83124_(shape1, shapes.toArray(new VoxelShape[0]));
    }

    /**
     * Returns null, placing nothing, when the stored type and rotation are unknown or when the
     * merged mask matches no placement type.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        BlockState blockState = blockPlaceContext.m_43725_().m_8055_(blockPlaceContext.m_8083_());
        Direction facing = blockPlaceContext.m_8125_();
        QuarterDirection direction = getPlacementDirection(blockPlaceContext);

        // Used without a null check, so each direction that getPlacementDirection can return needs
        // a matching single-piece placement type.
        QuarterPlacementType clickedPlacementType = QuarterPlacementType.get(direction.getMatrix());


        // For any state that is not this block, a fresh single-piece state is built facing the
        // placer. It is waterlogged when the fluid type at that position equals Fluids.f_76193_.
        if (!blockState.m_60713_(this)) {
            FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
            return update(clickedPlacementType.getQuarterType(), clickedPlacementType.getQuarterRotationType(), facing, fluidState.m_76152_() == Fluids.f_76193_);
        }

        QuarterPlacementType now = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        if (now == null) return null;

        // The stored pieces are re-expressed in the placer's frame before merging, because the
        // result is stored with the placer's facing.
        if (facing != blockState.m_61143_(HORIZONTAL_FACING)) {
            now = QUARTER_PLACEMENT_TYPE_INVERSION.get(now);
        }

        // Bitwise OR merges the clicked piece into the existing ones. Clicking a piece that is
        // already present leaves the mask unchanged, so get returns the same type.
        QuarterPlacementType next = QuarterPlacementType.get(now.getMatrix() | clickedPlacementType.getMatrix());
        if (next == null) return null;
        // Water is kept only if the old state was already waterlogged, and never for Q10, in line
        // with the checks in m_7361_ and m_6044_.
        return update(next.getQuarterType(), next.getQuarterRotationType(), facing, blockState.m_61143_(WATERLOGGED) && next.getQuarterType() != QuarterType.Q10);
    }

    /**
     * Maps the click point on the clicked face to one piece. On the top, bottom and off-axis faces
     * the stored mask (now) chooses between two candidates. When nothing of this block is there,
     * now stays null and the first candidate wins.
     */
    private QuarterDirection getPlacementDirection(BlockPlaceContext blockPlaceContext) {
        BlockStateForPlacementUtils.Point clickPoint = BlockStateForPlacementUtils.getBlockClickPoint(blockPlaceContext);
        Direction facing = blockPlaceContext.m_8125_();
        BlockState blockState = blockPlaceContext.m_43725_().m_8055_(blockPlaceContext.m_8083_());

        QuarterPlacementType now = null;

        if (blockState.m_60713_(this)) {
            now = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        }

        // The inversion here mirrors m_5573_, so the mask checked below is in the same frame as
        // the one that method merges into.
        if (now != null && facing != blockState.m_61143_(HORIZONTAL_FACING)) {
            now = QUARTER_PLACEMENT_TYPE_INVERSION.get(now);
        }

        // On the top face only x matters: below 0.33 gives an east piece, 0.33 to 0.66 a centre
        // one, above 0.66 a west one. The SOUTH variant is taken unless now excludes it. For
        // example, x=0.2 with nothing present gives SOUTH_EAST.
        if (blockPlaceContext.m_43719_() == Direction.UP) {
            if (clickPoint.x() < 0.33) {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.SOUTH_EAST) ? QuarterDirection.SOUTH_EAST : QuarterDirection.NORTH_EAST;
            } else if (clickPoint.x() >= 0.33 && clickPoint.x() <= 0.66) {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.SOUTH) ? QuarterDirection.SOUTH : QuarterDirection.NORTH;
            } else {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.SOUTH_WEST) ? QuarterDirection.SOUTH_WEST : QuarterDirection.NORTH_WEST;
            }
        } else if (blockPlaceContext.m_43719_() == Direction.DOWN) {
            if (clickPoint.x() < 0.33) {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.NORTH_EAST) ? QuarterDirection.NORTH_EAST : QuarterDirection.SOUTH_EAST;
            } else if (clickPoint.x() >= 0.33 && clickPoint.x() <= 0.66) {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.NORTH) ? QuarterDirection.NORTH : QuarterDirection.SOUTH;
            } else {
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.NORTH_WEST) ? QuarterDirection.NORTH_WEST : QuarterDirection.SOUTH_WEST;
            }
        } else if (isHorizontal(facing, blockPlaceContext.m_43719_())) {
            if (clickPoint.y() < 0.33) {
                if (clickPoint.x() < 0.33) return QuarterDirection.SOUTH_EAST;
                else if (clickPoint.x() >= 0.33 && clickPoint.x() <= 0.66) return QuarterDirection.SOUTH;
                else return QuarterDirection.SOUTH_WEST;
            } else if (clickPoint.y() >= 0.33 && clickPoint.y() <= 0.66) {
                // The middle row has no centre piece, so it splits at 0.5 into just EAST and WEST.
                if (clickPoint.x() < 0.5) return QuarterDirection.EAST;
                else return QuarterDirection.WEST;
            } else if (clickPoint.y() > 0.66) {
                if (clickPoint.x() < 0.33) return QuarterDirection.NORTH_EAST;
                else if (clickPoint.x() >= 0.33 && clickPoint.x() <= 0.66) return QuarterDirection.NORTH;
                else return QuarterDirection.NORTH_WEST;
            }
        }

        // Faces on the other horizontal axis. Here y picks the row. With z strictly between 0 and
        // 1, now chooses between the two sides. At z equal to 0 or 1, the player's side from
        // isClickedByRight decides instead.
        if (clickPoint.y() < 0.33) {
            if (clickPoint.z() > 0.0 && clickPoint.z() < 1.0)
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.SOUTH_EAST) ? QuarterDirection.SOUTH_EAST : QuarterDirection.SOUTH_WEST;
            else if (isClickedByRight(facing, blockPlaceContext)) return QuarterDirection.SOUTH_WEST;
            else return QuarterDirection.SOUTH_EAST;
        } else if (clickPoint.y() >= 0.33 && clickPoint.y() <= 0.66) {
            if (clickPoint.z() > 0.0 && clickPoint.z() < 1.0)
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.EAST) ? QuarterDirection.EAST : QuarterDirection.WEST;
            else if (isClickedByRight(facing, blockPlaceContext)) return QuarterDirection.WEST;
            else return QuarterDirection.EAST;
        } else if (clickPoint.y() > 0.66) {
            if (clickPoint.z() > 0.0 && clickPoint.z() < 1.0)
                return now == null || QuarterPlacementType.includeMaskDirection(now, QuarterDirection.NORTH_EAST) ? QuarterDirection.NORTH_EAST : QuarterDirection.NORTH_WEST;
            else if (isClickedByRight(facing, blockPlaceContext)) return QuarterDirection.NORTH_WEST;
            else return QuarterDirection.NORTH_EAST;
        }
        // Taken only when none of the three y comparisons above holds.
        return QuarterDirection.NORTH_WEST;
    }

    /**
     * Starts from the default state every time and sets all four properties, so nothing carries
     * over from the state being replaced except what the caller passes.
     */
    private BlockState update(QuarterType quarterType, QuarterRotationType rotationType, Direction facing, boolean waterLogged) {
        return this.m_49966_()
                .m_61124_(QUARTER_TYPE, quarterType)
                .m_61124_(QUARTER_ROTATION, rotationType)
                .m_61124_(HORIZONTAL_FACING, facing)
                .m_61124_(WATERLOGGED, waterLogged);
    }

    /**
     * True when both directions lie on the same horizontal axis. For example, NORTH with SOUTH
     * gives true and NORTH with EAST gives false. A first direction that is neither NORTH nor
     * SOUTH is checked against EAST and WEST.
     */
    private boolean isHorizontal(Direction direction1, Direction direction2) {
        if (direction1 == Direction.SOUTH || direction1 == Direction.NORTH) {
            return direction2 == Direction.SOUTH || direction2 == Direction.NORTH;
        } else {
            return direction2 == Direction.EAST || direction2 == Direction.WEST;
        }
    }

    /**
     * Reads the sign of one coordinate of the position from getPlayerPosition: m_7096_ for north
     * and south facings, m_7094_ for east and west. Opposite facings test opposite signs, and a
     * coordinate of exactly 0 gives false for all four. A null position or any other facing counts
     * as right.
     */
    private boolean isClickedByRight(Direction facing, BlockPlaceContext blockPlaceContext) {
        PositionImpl position = BlockStateForPlacementUtils.getPlayerPosition(blockPlaceContext);
        if (position == null) return true;

        return switch (facing) {
            //南北の場合
            case NORTH -> position.m_7096_() < 0;
            case SOUTH -> position.m_7096_() > 0;
            case EAST -> position.m_7094_() < 0;
            case WEST -> position.m_7094_() > 0;
            default -> true;
        };
    }

    /**
     * The checks run in order. An unknown stored type gives true. A click point with z of exactly
     * 1.0 gives false, and so does an item that differs from m_5456_(). Otherwise the result
     * depends on whether the facings share an axis.
     */
    @Override
    public boolean m_6864_(BlockState blockState, BlockPlaceContext blockPlaceContext) {
        ItemStack itemstack = blockPlaceContext.m_43722_();
        Direction facing = blockPlaceContext.m_8125_();

        QuarterPlacementType now = QuarterPlacementType.get(blockState.m_61143_(QUARTER_TYPE), blockState.m_61143_(QUARTER_ROTATION));
        if (now == null) return true;
        // Same frame change as in m_5573_, so the mask tested below matches the one m_5573_ would
        // merge into.
        if (facing != blockState.m_61143_(HORIZONTAL_FACING)) {
            now = QUARTER_PLACEMENT_TYPE_INVERSION.get(now);
        }

        BlockStateForPlacementUtils.Point clickPoint = BlockStateForPlacementUtils.getBlockClickPoint(blockPlaceContext);
        if (clickPoint.z() == 1.0) return false;
        if (itemstack.m_41720_() != this.m_5456_()) {
            return false;
        } else if (isHorizontal(facing, blockState.m_61143_(HORIZONTAL_FACING))) {

            // getPlacementDirection re-reads and re-inverts the stored state itself. Its direction
            // is then tested against the already inverted now.
            QuarterDirection direction = getPlacementDirection(blockPlaceContext);

            return QuarterPlacementType.includeMaskDirection(now, direction);
        } else {
            return false;
        }

    }

    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // The && short-circuits, so the SimpleWaterloggedBlock default is never consulted for a
        // Q10 state.
        return state.m_61143_(QUARTER_TYPE) != QuarterType.Q10 && SimpleWaterloggedBlock.super.m_7361_(level, pos, state, fluidState);
    }

    @Override
    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        // Same Q10 gate as m_7361_, applied to the fluid-type query so that both paths refuse
        // together.
        return state.m_61143_(QUARTER_TYPE) != QuarterType.Q10 && SimpleWaterloggedBlock.super.m_6044_(level, pos, state, fluid);
    }

    @Override
    public FluidState m_5888_(BlockState blockState) {
        // The fluid reported follows WATERLOGGED alone; the Q10 rule is upheld by m_5573_, m_7361_
        // and m_6044_.
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }
}
