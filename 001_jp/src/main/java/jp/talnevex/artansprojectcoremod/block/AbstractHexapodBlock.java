/*
 * Runs a waterloggable block that can link to neighbours on any of its six sides, keeping each
 * side both as a boolean state property and as a HexapodConnectType in its
 * AbstractHexapodBlockEntity. Placement (m_5573_) tests all six neighbours with connectsTo, while
 * a neighbour change (m_7417_) retests only the side facing it and reads the other five from the
 * entity. Both paths go through update, which keeps FORCE_ types and otherwise writes CONNECT or
 * DISCONNECT. m_6227_ toggles a forced disconnect on one side, and getShape builds the shape from
 * the center plus one arm per true property. Subclasses supply the entity through
 * createBlockEntity and may override getBlockTag.
 */
package jp.talnevex.artansprojectcoremod.block;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity.HexapodConnect;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity.HexapodConnectType;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractHexapodBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
    public static final BooleanProperty HEXAPOD_CONNECT_NORTH = ModBlockStateProperties.HEXAPOD_CONNECT_NORTH_TYPE;
    public static final BooleanProperty HEXAPOD_CONNECT_SOUTH = ModBlockStateProperties.HEXAPOD_CONNECT_SOUTH_TYPE;
    public static final BooleanProperty HEXAPOD_CONNECT_EAST = ModBlockStateProperties.HEXAPOD_CONNECT_EAST_TYPE;
    public static final BooleanProperty HEXAPOD_CONNECT_WEST = ModBlockStateProperties.HEXAPOD_CONNECT_WEST_TYPE;
    public static final BooleanProperty HEXAPOD_CONNECT_UP = ModBlockStateProperties.HEXAPOD_CONNECT_UP_TYPE;
    public static final BooleanProperty HEXAPOD_CONNECT_DOWN = ModBlockStateProperties.HEXAPOD_CONNECT_DOWN_TYPE;

    /**
     * Maps each of the six directions to its link property; getShape, m_6227_ and update logic all
     * look properties up by direction, so every Direction must keep an entry, since
     * ImmutableMap.get returns null for a missing key.
     */
    public static final ImmutableMap<Direction, BooleanProperty> HEXAPOD_CONNECTS = ImmutableMap.<Direction, BooleanProperty>builder()
            .put(Direction.NORTH, HEXAPOD_CONNECT_NORTH)
            .put(Direction.SOUTH, HEXAPOD_CONNECT_SOUTH)
            .put(Direction.EAST, HEXAPOD_CONNECT_EAST)
            .put(Direction.WEST, HEXAPOD_CONNECT_WEST)
            .put(Direction.UP, HEXAPOD_CONNECT_UP)
            .put(Direction.DOWN, HEXAPOD_CONNECT_DOWN)
            .build();

    public static final BooleanProperty WATERLOGGED;

    /**
     * The center box runs from 4 to 12 on every axis, and each arm box below fills the gap from it
     * to one outer edge at 0 or 16, for example UP_SHAPE covers y from 12 to 16 and DOWN_SHAPE y
     * from 0 to 4.
     */
    protected static final VoxelShape CENTER_SHAPE = Block.m_49796_(4.0D, 4.0D, 4.0D, 12.0D, 12.0D, 12.0D);
    protected static final VoxelShape UP_SHAPE = Block.m_49796_(4.0D, 12.0D, 4.0D, 12.0D, 16.0D, 12.0D);
    protected static final VoxelShape DOWN_SHAPE = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 4.0D, 12.0D);
    protected static final VoxelShape EAST_SHAPE = Block.m_49796_(12.0D, 4.0D, 4.0D, 16.0D, 12.0D, 12.0D);
    protected static final VoxelShape NORTH_SHAPE = Block.m_49796_(4.0D, 4.0D, 0.0D, 12.0D, 12.0D, 4.0D);
    protected static final VoxelShape SOUTH_SHAPE = Block.m_49796_(4.0D, 4.0D, 12.0D, 12.0D, 12.0D, 16.0D);
    protected static final VoxelShape WEST_SHAPE = Block.m_49796_(0.0D, 4.0D, 4.0D, 4.0D, 12.0D, 12.0D);

    /**
     * Insertion order differs from HEXAPOD_CONNECTS, but the map is only read with get by
     * direction, so order has no effect.
     */
    protected static final ImmutableMap<Direction, VoxelShape> HEXAPOD_SHAPES = ImmutableMap.<Direction, VoxelShape>builder()
            .put(Direction.UP, UP_SHAPE)
            .put(Direction.DOWN, DOWN_SHAPE)
            .put(Direction.EAST, EAST_SHAPE)
            .put(Direction.NORTH, NORTH_SHAPE)
            .put(Direction.SOUTH, SOUTH_SHAPE)
            .put(Direction.WEST, WEST_SHAPE)
            .build()
            ;

    /**
     * Every link starts false and WATERLOGGED starts false, so a default state has no arms and
     * getShape gives just CENTER_SHAPE until placement or update sets sides.
     */
    public AbstractHexapodBlock(BlockBehaviour.Properties properties) {
        super(properties);

        m_49959_(m_49966_()
                .m_61124_(HEXAPOD_CONNECT_NORTH, false)
                .m_61124_(HEXAPOD_CONNECT_SOUTH, false)
                .m_61124_(HEXAPOD_CONNECT_EAST, false)
                .m_61124_(HEXAPOD_CONNECT_WEST, false)
                .m_61124_(HEXAPOD_CONNECT_UP, false)
                .m_61124_(HEXAPOD_CONNECT_DOWN, false)
                .m_61124_(WATERLOGGED, false)
        );
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState, BlockEntityType<T> blockEntityType) {
        return EntityBlock.super.m_142354_(level, blockState, blockEntityType);
    }

    /**
     * Toggles the forced disconnect on one side, chosen from the hit result, and keeps the entity
     * record and the state property in step, touching the neighbour too when both ends become
     * linked.
     */
    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // The toggle runs only when the stack in the hand passes the m_41619_ check and the player
        // passes m_6144_; otherwise PASS is returned and nothing changes.
        if (!player.m_21120_(interactionHand).m_41619_()) {
            return InteractionResult.PASS;

        } else {
            if (!player.m_6144_()) {
                return InteractionResult.PASS;
            }

            Direction direction = blockHitResult.m_82434_();

            AbstractHexapodBlockEntity be = (AbstractHexapodBlockEntity) level.m_7702_(blockPos);
            if (be != null) {
                HexapodConnect hexapodConnect = be.getHexapodConnect();
                HexapodConnectType connectType = hexapodConnect.getConnect(direction);
                BooleanProperty blockConnect = HEXAPOD_CONNECTS.get(direction);

                // A side already FORCE_DISCONNECT is released here; any other type goes to
                // FORCE_DISCONNECT in the else branch. Example: a linked side pressed once becomes
                // FORCE_DISCONNECT with its property false; pressed again it relinks if the
                // neighbour allows it.
                if (connectType == HexapodConnectType.FORCE_DISCONNECT) {
                    BlockPos blockPosNext = blockPos.m_121945_(direction);
                    // Release only happens beside a block that has a hexapod entity; next to
                    // anything else the side stays FORCE_DISCONNECT.
                    if (level.m_7702_(blockPosNext) instanceof AbstractHexapodBlockEntity beNext) {
                        BlockState blockStateNext = level.m_8055_(blockPosNext);
                        HexapodConnect hexapodConnectNext = beNext.getHexapodConnect();
                        BooleanProperty blockConnectNext = HEXAPOD_CONNECTS.get(direction.m_122424_());

                        // connectsTo is asked from the neighbour's side with the opposite
                        // direction, so for a tagged neighbour it is false only when that
                        // neighbour has forced its facing side off.
                        if (connectsTo(beNext, blockStateNext, blockStateNext.m_60783_(level, blockPosNext, direction.m_122424_()), direction.m_122424_())) {
                            if (blockStateNext.m_204336_(getBlockTag())) {
                                HexapodConnectType connectTypeNext = hexapodConnectNext.getConnect(direction.m_122424_());

                                // 相手側が強制切断でなければ両方Connectにする
                                if (connectTypeNext != HexapodConnectType.FORCE_DISCONNECT) {
                                    // Both entity records and both states are written so the link
                                    // is symmetric; setting only this end would show an arm here
                                    // with none on the neighbour.
                                    hexapodConnect.setConnect(direction, HexapodConnectType.CONNECT);
                                    hexapodConnectNext.setConnect(direction.m_122424_(), HexapodConnectType.CONNECT);
                                    level.m_46597_(blockPos, blockState.m_61124_(blockConnect, true));
                                    level.m_46597_(blockPosNext, blockStateNext.m_61124_(blockConnectNext, true));
                                }
                            } else {
                                // A neighbour that has a hexapod entity but is outside getBlockTag
                                // is left unchanged; only this side becomes CONNECT.
                                hexapodConnect.setConnect(direction, HexapodConnectType.CONNECT);
                                level.m_46597_(blockPos, blockState.m_61124_(blockConnect, true));
                            }

                        } else {
                            // When a tagged neighbour has forced its side off, this side drops to
                            // plain DISCONNECT rather than staying forced, so a later neighbour
                            // update can relink it through update. An untagged neighbour that
                            // fails connectsTo leaves the side FORCE_DISCONNECT.
                            if (blockStateNext.m_204336_(getBlockTag())) {
                                hexapodConnect.setConnect(direction, HexapodConnectType.DISCONNECT);
                                level.m_46597_(blockPos, blockState.m_61124_(blockConnect, false));
                            }
                        }
                    }
                } else {
                    // Clearing the property removes this arm from getShape, and update never
                    // overwrites FORCE_DISCONNECT, so the side stays off until toggled again.
                    hexapodConnect.setConnect(direction, HexapodConnectType.FORCE_DISCONNECT);
                    level.m_46597_(blockPos, blockState.m_61124_(blockConnect, false));
                }
            }

            // SUCCESS is returned even when no entity was found or nothing changed.
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public boolean m_7923_(BlockState blockState) {
        return true;
    }

    /**
     * Declares the seven properties that the constructor's default state and the rest of this
     * class set and read.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(
                HEXAPOD_CONNECT_NORTH,
                HEXAPOD_CONNECT_SOUTH,
                HEXAPOD_CONNECT_EAST,
                HEXAPOD_CONNECT_WEST,
                HEXAPOD_CONNECT_UP,
                HEXAPOD_CONNECT_DOWN,
                WATERLOGGED
        );
    }

    /**
     * Passes CENTER_SHAPE plus the arm of each direction whose property is true to m_83124_.
     * Example: with only NORTH and UP true, the arms are NORTH_SHAPE and UP_SHAPE; with none true,
     * only the center is passed.
     */
    private static VoxelShape getShape(BlockState blockState) {
        List<VoxelShape> shapes = new ArrayList<>();

        Arrays.stream(Direction.values()).forEach(direction -> {
            if (blockState.m_61143_(HEXAPOD_CONNECTS.get(direction))) {
                shapes.add(HEXAPOD_SHAPES.get(direction));
            }
        });

        return Shapes.m_83124_(CENTER_SHAPE, shapes.toArray(new VoxelShape[0]));
    }

    /**
     * Both shape queries return the same getShape result, so the two always match the current link
     * properties.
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
    public boolean m_7357_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, PathComputationType pathComputationType) {
        return false;
    }

    /**
     * Builds the placed state: WATERLOGGED from the fluid at the spot and the six links from the
     * neighbours, then hands both to update.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        LevelReader levelReader = blockPlaceContext.m_43725_();
        BlockPos blockPos = blockPlaceContext.m_8083_();
        FluidState fluidState = blockPlaceContext.m_43725_().m_6425_(blockPlaceContext.m_8083_());
        BlockPos blockPosNorth = blockPos.m_122012_();
        BlockPos blockPosSouth = blockPos.m_122019_();
        BlockPos blockPosWest = blockPos.m_122024_();
        BlockPos blockPosEast = blockPos.m_122029_();
        BlockPos blockPosUp = blockPos.m_7494_();
        BlockPos blockPosDown = blockPos.m_7495_();
        BlockState blockStateNorth = levelReader.m_8055_(blockPosNorth);
        BlockState blockStateSouth = levelReader.m_8055_(blockPosSouth);
        BlockState blockStateWest = levelReader.m_8055_(blockPosWest);
        BlockState blockStateEast = levelReader.m_8055_(blockPosEast);
        BlockState blockStateUp = levelReader.m_8055_(blockPosUp);
        BlockState blockStateDown = levelReader.m_8055_(blockPosDown);

        // WATERLOGGED is true only when the fluid at the position has type Fluids.f_76193_; the
        // link properties are filled in afterwards by update.
        BlockState waterloggedState = m_49966_()
                .m_61124_(WATERLOGGED,
                        fluidState.m_76152_() == Fluids.f_76193_
                );

        // The entity read here is whatever sits at the placement position; when it is null, update
        // writes the six neighbour tests straight into the state.
        AbstractHexapodBlockEntity be = (AbstractHexapodBlockEntity) levelReader.m_7702_(blockPlaceContext.m_8083_());
        // Each neighbour is tested on its face pointing back toward this block, for example the
        // north neighbour with SOUTH, and connectsTo reads that same direction from a link record.
        boolean blNorth = connectsTo(be, blockStateNorth, blockStateNorth.m_60783_(levelReader, blockPosNorth, Direction.SOUTH), Direction.SOUTH);
        boolean blSouth = connectsTo(be, blockStateSouth, blockStateSouth.m_60783_(levelReader, blockPosSouth, Direction.NORTH), Direction.NORTH);
        boolean blWest = connectsTo(be, blockStateWest, blockStateWest.m_60783_(levelReader, blockPosWest, Direction.EAST), Direction.EAST);
        boolean blEast = connectsTo(be, blockStateEast, blockStateEast.m_60783_(levelReader, blockPosEast, Direction.WEST), Direction.WEST);
        boolean blUp = connectsTo(be, blockStateUp, blockStateUp.m_60783_(levelReader, blockPosUp, Direction.DOWN), Direction.DOWN);
        boolean blDown = connectsTo(be, blockStateDown, blockStateDown.m_60783_(levelReader, blockPosDown, Direction.UP), Direction.UP);

        return update(be, waterloggedState, blNorth, blSouth, blWest, blEast, blUp, blDown);
    }

    /**
     * Merges fresh neighbour tests with the stored link types and returns the state with matching
     * properties, also writing the merged types into the entity when one exists.
     */
    private BlockState update(@Nullable AbstractHexapodBlockEntity be, BlockState blockState, boolean blNorth, boolean blSouth, boolean blWest, boolean blEast, boolean blUp, boolean blDown) {
        // Forced types survive any neighbour result; plain types follow the test. Example: stored
        // DISCONNECT with connects true becomes CONNECT, while stored FORCE_DISCONNECT with
        // connects true stays FORCE_DISCONNECT.
        NonNullBiFunction<HexapodConnectType, Boolean, HexapodConnectType> func = (sideType, connects) -> {
            // 強制切断または強制接続なら上書きしない
            if (sideType == HexapodConnectType.FORCE_DISCONNECT || sideType == HexapodConnectType.FORCE_CONNECT) {
                return sideType;
            }

            return connects ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT;
        };

        if (be != null) {
            HexapodConnect hexapodConnect = be.getHexapodConnect();
            // The record is written first so the entity holds the merged types that the state
            // below is built from.
            hexapodConnect
                    .setConnect(Direction.DOWN, func.apply(hexapodConnect.getConnect(Direction.DOWN), blDown))
                    .setConnect(Direction.UP, func.apply(hexapodConnect.getConnect(Direction.UP), blUp))
                    .setConnect(Direction.NORTH, func.apply(hexapodConnect.getConnect(Direction.NORTH), blNorth))
                    .setConnect(Direction.SOUTH, func.apply(hexapodConnect.getConnect(Direction.SOUTH), blSouth))
                    .setConnect(Direction.WEST, func.apply(hexapodConnect.getConnect(Direction.WEST), blWest))
                    .setConnect(Direction.EAST, func.apply(hexapodConnect.getConnect(Direction.EAST), blEast))
            ;

            // Running func again on the value just stored gives the same answer, since CONNECT or
            // DISCONNECT with the same boolean maps to itself and forced types come back
            // unchanged, so a FORCE_DISCONNECT side always comes out false.
            return blockState
                    .m_61124_(HEXAPOD_CONNECT_NORTH, func.apply(hexapodConnect.getConnect(Direction.NORTH), blNorth) == HexapodConnectType.CONNECT)
                    .m_61124_(HEXAPOD_CONNECT_SOUTH, func.apply(hexapodConnect.getConnect(Direction.SOUTH), blSouth) == HexapodConnectType.CONNECT)
                    .m_61124_(HEXAPOD_CONNECT_EAST, func.apply(hexapodConnect.getConnect(Direction.EAST), blEast) == HexapodConnectType.CONNECT)
                    .m_61124_(HEXAPOD_CONNECT_WEST, func.apply(hexapodConnect.getConnect(Direction.WEST), blWest) == HexapodConnectType.CONNECT)
                    .m_61124_(HEXAPOD_CONNECT_UP, func.apply(hexapodConnect.getConnect(Direction.UP), blUp) == HexapodConnectType.CONNECT)
                    .m_61124_(HEXAPOD_CONNECT_DOWN, func.apply(hexapodConnect.getConnect(Direction.DOWN), blDown) == HexapodConnectType.CONNECT)
                    ;
        } else {
            // Without an entity there is no stored link to respect, so each neighbour test alone
            // decides its side.
            return blockState
                    .m_61124_(HEXAPOD_CONNECT_NORTH, blNorth)
                    .m_61124_(HEXAPOD_CONNECT_SOUTH, blSouth)
                    .m_61124_(HEXAPOD_CONNECT_EAST, blEast)
                    .m_61124_(HEXAPOD_CONNECT_WEST, blWest)
                    .m_61124_(HEXAPOD_CONNECT_UP, blUp)
                    .m_61124_(HEXAPOD_CONNECT_DOWN, blDown)
                    ;
        }
    }

    /**
     * Recomputes links after a neighbour change. With an entity, only the side facing the changed
     * neighbour is retested, and the result goes through update; without one the state is kept.
     */
    @Override
    public BlockState m_7417_(BlockState blockState, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos blockPos, BlockPos neighborPos) {
        // A waterlogged block calls m_186469_ with Fluids.f_76193_ and its m_6718_ value on every
        // neighbour change, before any link work.
        if (blockState.m_61143_(WATERLOGGED)) {
            levelAccessor.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
        }

        AbstractHexapodBlockEntity be = (AbstractHexapodBlockEntity) levelAccessor.m_7702_(blockPos);

        @Nullable
        AbstractHexapodBlockEntity neighborEntity = null;
        // Any exception from the lookup or cast, such as a non-hexapod entity next door, leaves
        // neighborEntity null. connectsTo then uses its non-hexapod path.
        try {
            neighborEntity = (AbstractHexapodBlockEntity) levelAccessor.m_7702_(neighborPos);
        } catch (Exception ignore) { }

        // The other five sides come from the stored record through isConnected, so a change to the
        // north block never alters the east arm.
        if (be != null) {
            boolean blNorth = (direction == Direction.NORTH) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.NORTH);
            boolean blSouth = (direction == Direction.SOUTH) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.SOUTH);
            boolean blWest = (direction == Direction.WEST) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.WEST);
            boolean blEast = (direction == Direction.EAST) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.EAST);
            boolean blUp = (direction == Direction.UP) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.UP);
            boolean blDown = (direction == Direction.DOWN) ? connectsTo(neighborEntity, neighborState, neighborState.m_60783_(levelAccessor, neighborPos, direction.m_122424_()), direction.m_122424_()) : isConnected(be, Direction.DOWN);

            return update(be, blockState, blNorth, blSouth, blWest, blEast, blUp, blDown);
        } else {
            // With no entity there is no record to merge, so the state is returned as it was.
            return blockState;
        }
    }

    /**
     * アタッチできるのか
     */
    protected boolean connectsTo(@Nullable AbstractHexapodBlockEntity neighborEntity, BlockState blockState, boolean faceSturdy, Direction direction) {
        // Tag membership comes from the neighbour's state, while the link type is read for the
        // direction given, which callers pass as the side facing back toward this block.
        boolean isHexPod = blockState.m_204336_(getBlockTag());

        if (neighborEntity instanceof AbstractHexapodBlockEntity && isHexPod) {
            // Between hexapods, faceSturdy is ignored. The link holds unless the neighbour has forced
            // its facing side off.
            return neighborEntity.getHexapodConnect().getConnect(direction) != HexapodConnectType.FORCE_DISCONNECT;
        } else {
            // Any other neighbour needs faceSturdy to be true and the m_152463_ check to be false.
            return !m_152463_(blockState) && faceSturdy;
        }
    }

    /**
     * Counts CONNECT and FORCE_CONNECT as linked and both disconnect types as not. Fed back into
     * update, a stored DISCONNECT gives false and stays DISCONNECT, so sides not being retested
     * keep their type.
     */
    private static boolean isConnected(AbstractHexapodBlockEntity be, Direction direction) {
        HexapodConnect hexapodConnect = be.getHexapodConnect();

        return hexapodConnect.getConnect(direction) == HexapodConnectType.CONNECT
                || hexapodConnect.getConnect(direction) == HexapodConnectType.FORCE_CONNECT;
    }

    /**
     * While WATERLOGGED is true this reports Fluids.f_76193_ through m_76068_(false); otherwise it
     * defers to the superclass.
     */
    @Override
    public FluidState m_5888_(BlockState blockState) {
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    /**
     * Subclasses can override this to change which neighbours count as hexapods; connectsTo and
     * m_6227_ both compare against it, so the two stay consistent.
     */
    protected TagKey<Block> getBlockTag() {
        return BlockTagInit.HEXAPOD.get();
    }

    /**
     * Creates the subclass entity and seeds its six links from the state, true as CONNECT and
     * false as DISCONNECT, so a new entity matches the arms already shown; forced types are never
     * produced here.
     */
    @Nullable
    public AbstractHexapodBlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // createBlockEntity must not return null, because its result is dereferenced at once.
        AbstractHexapodBlockEntity be = createBlockEntity(blockPos, blockState);

        be.getHexapodConnect()
                .setConnect(Direction.NORTH, blockState.m_61143_(HEXAPOD_CONNECT_NORTH) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
                .setConnect(Direction.SOUTH, blockState.m_61143_(HEXAPOD_CONNECT_SOUTH) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
                .setConnect(Direction.EAST, blockState.m_61143_(HEXAPOD_CONNECT_EAST) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
                .setConnect(Direction.WEST, blockState.m_61143_(HEXAPOD_CONNECT_WEST) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
                .setConnect(Direction.UP, blockState.m_61143_(HEXAPOD_CONNECT_UP) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
                .setConnect(Direction.DOWN, blockState.m_61143_(HEXAPOD_CONNECT_DOWN) ? HexapodConnectType.CONNECT : HexapodConnectType.DISCONNECT)
        ;

        return be;
    }

    /**
     * Routes entity creation through newBlockEntity so every entity made this way starts with
     * seeded links.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return newBlockEntity(pos, state);
    }

    /**
     * Subclass hook for the concrete entity, called here only from newBlockEntity, which expects a
     * non-null result.
     */
    public abstract AbstractHexapodBlockEntity createBlockEntity(BlockPos blockPos, BlockState blockState);

    static {
        // Assigned when the class initializes, so it is set before any constructor or m_7926_ call
        // reads it.
        WATERLOGGED = BlockStateProperties.f_61362_;
    }
}
