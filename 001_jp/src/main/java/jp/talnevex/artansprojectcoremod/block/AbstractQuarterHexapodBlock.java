package jp.talnevex.artansprojectcoremod.block;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A hexapod of quarter size: the center and arms are half as wide and high as a hexapod's, so a
 * quarter of its cross-section. The state, HEXAPOD_CONNECTS and the connection logic are those of
 * AbstractHexapodBlock; only the shapes differ.
 */
public abstract class AbstractQuarterHexapodBlock extends AbstractHexapodBlock {
    /**
     * The center box spans 6 to 10 on every axis. Each arm fills the 6-unit gap between the center
     * and one face, e.g. NORTH spans 0 to 6 on the third axis.
     */
    protected static final VoxelShape QUARTER_CENTER_SHAPE = Block.m_49796_(6.0D, 6.0D, 6.0D, 10.0D, 10.0D, 10.0D);
    protected static final VoxelShape QUARTER_UP_SHAPE = Block.m_49796_(6.0D, 10.0D, 6.0D, 10.0D, 16.0D, 10.0D);
    protected static final VoxelShape QUARTER_DOWN_SHAPE = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 6.0D, 10.0D);
    protected static final VoxelShape QUARTER_EAST_SHAPE = Block.m_49796_(10.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);
    protected static final VoxelShape QUARTER_NORTH_SHAPE = Block.m_49796_(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 6.0D);
    protected static final VoxelShape QUARTER_SOUTH_SHAPE = Block.m_49796_(6.0D, 6.0D, 10.0D, 10.0D, 10.0D, 16.0D);
    protected static final VoxelShape QUARTER_WEST_SHAPE = Block.m_49796_(0.0D, 6.0D, 6.0D, 6.0D, 10.0D, 10.0D);

    /**
     * Like HEXAPOD_SHAPES, this must cover all six directions.
     */
    protected static final ImmutableMap<Direction, VoxelShape> QUARTER_HEXAPOD_SHAPES = ImmutableMap.<Direction, VoxelShape>builder()
            .put(Direction.UP, QUARTER_UP_SHAPE)
            .put(Direction.DOWN, QUARTER_DOWN_SHAPE)
            .put(Direction.EAST, QUARTER_EAST_SHAPE)
            .put(Direction.NORTH, QUARTER_NORTH_SHAPE)
            .put(Direction.SOUTH, QUARTER_SOUTH_SHAPE)
            .put(Direction.WEST, QUARTER_WEST_SHAPE)
            .build()
            ;

    public AbstractQuarterHexapodBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The center is always included, plus one arm for each side whose property is true.
     */
    private static VoxelShape getShape(BlockState blockState) {
        List<VoxelShape> shapes = new ArrayList<>();

        Arrays.stream(Direction.values()).forEach(direction -> {
            if (blockState.m_61143_(HEXAPOD_CONNECTS.get(direction))) {
                shapes.add(QUARTER_HEXAPOD_SHAPES.get(direction));
            }
        });

        return Shapes.m_83124_(QUARTER_CENTER_SHAPE, shapes.toArray(new VoxelShape[0]));
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }

    @Override
    public VoxelShape m_5939_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return getShape(blockState);
    }
}
