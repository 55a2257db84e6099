// Stand-in for Minecraft's BlockBehaviour: the base of blocks, holding the properties they were made with and the hooks the game calls.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getShape
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getCollisionShape
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.empty();
    }

    /**
     * Gives the outline shape here, where Minecraft's default gives the collision shape, so a
     * block without collision is a full cube here but empty there.
     */
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getVisualShape
        return m_5940_(state, level, pos, context);
    }

    /**
     * Built from the outline shape here; Minecraft's default uses the collision shape with an
     * empty context.
     */
    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) { // getBlockSupportShape, read by isFaceSturdy
        return m_5940_(state, level, pos, CollisionContext.empty());
    }

    /**
     * Only the material decides here; Minecraft also refuses when the item in hand is this block's
     * item.
     */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) { // canBeReplaced
        return properties.material().isReplaceable();
    }

    public boolean m_7923_(BlockState state) { // useShapeForLightOcclusion
        return false;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { // isPathfindable
        return switch (type) {
            case WATER -> level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
            // Needs an empty collision shape here; Minecraft's check passes any collision shape
            // that is not a full block.
            case LAND, AIR -> m_5939_(state, level, pos, CollisionContext.empty()).isEmpty();
        };
    }

    public FluidState m_5888_(BlockState state) { // getFluidState
        return Fluids.EMPTY.defaultFluidState();
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        return state;
    }

    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
        if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    /**
     * Always NORMAL here; Minecraft's default takes the reaction from the material.
     */
    public PushReaction m_5537_(BlockState state) { // getPistonPushReaction
        return PushReaction.NORMAL;
    }

    public RenderShape m_7514_(BlockState state) { // getRenderShape
        return RenderShape.MODEL;
    }

    /** The properties the block was made with. */
    public BlockBehaviour.Properties properties() { return properties; }

    public enum OffsetType {
        XZ
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A argument);
    }

    public static class Properties {
        final Material material;
        Function<BlockState, MaterialColor> materialColorFunction = state -> null;
        float destroyTime;
        float explosionResistance;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean requiresCorrectToolForDrops;

        private Properties(Material material) {
            this.material = material;
        }

        public static BlockBehaviour.Properties m_60947_(Material material, Function<BlockState, MaterialColor> color) { // of, with a map colour per state
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.materialColorFunction = color;
            return properties;
        }

        public BlockBehaviour.Properties m_60910_() { // noCollission
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_60955_() { // noOcclusion
            canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) { // strength
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public BlockBehaviour.Properties m_60978_(float strength) { // strength, the same for breaking and explosions
            return m_60913_(strength, strength);
        }

        public BlockBehaviour.Properties m_60966_() { // instabreak
            return m_60978_(0.0F);
        }

        /**
         * The sound is dropped here; Minecraft keeps it on the properties.
         */
        public BlockBehaviour.Properties m_60918_(SoundType soundType) { // sound
            return this;
        }

        /**
         * Ignored here; Minecraft marks the block as randomly ticking.
         */
        public BlockBehaviour.Properties m_60977_() { // randomTicks
            return this;
        }

        public BlockBehaviour.Properties m_60999_() { // requiresCorrectToolForDrops
            requiresCorrectToolForDrops = true;
            return this;
        }

        public BlockBehaviour.Properties m_222979_(BlockBehaviour.OffsetType offsetType) { // offsetType
            return this;
        }

        public BlockBehaviour.Properties m_60922_(BlockBehaviour.StateArgumentPredicate<EntityType<?>> isValidSpawn) { // isValidSpawn
            return this;
        }

        public BlockBehaviour.Properties m_60960_(BlockBehaviour.StatePredicate isSuffocating) { // isSuffocating
            return this;
        }

        public BlockBehaviour.Properties m_60971_(BlockBehaviour.StatePredicate isViewBlocking) { // isViewBlocking
            return this;
        }

        public float destroyTime() { return destroyTime; }

        public float explosionResistance() { return explosionResistance; }

        public boolean hasCollision() { return hasCollision; }

        public boolean canOcclude() { return canOcclude; }

        public boolean requiresCorrectToolForDrops() { return requiresCorrectToolForDrops; }

        /** The map colour of the state: the one given for its state, else the one given with the material. */
        public MaterialColor materialColor(BlockState state) {
            MaterialColor color = materialColorFunction.apply(state);
            return color != null ? color : materialColor;
        }

        /**
         * Leaves the map colour null here, where Minecraft starts from the material's colour, so
         * materialColor gives null unless a colour was set.
         */
        public static BlockBehaviour.Properties m_60939_(Material material) { return new BlockBehaviour.Properties(material); } // of

        public Material material() { return material; }

        MaterialColor materialColor;

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) { // copy
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties(block.properties.material);
            Properties from = block.properties;
            copy.materialColor = from.materialColor;
            copy.materialColorFunction = from.materialColorFunction;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.hasCollision = from.hasCollision;
            copy.canOcclude = from.canOcclude;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            return copy;
        }

        /**
         * The dye colour is ignored here; Minecraft uses the dye's map colour.
         */
        public static BlockBehaviour.Properties m_60941_(Material material, DyeColor color) { // of, with a dye colour
            return new BlockBehaviour.Properties(material);
        }

        public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor color) { // of, with a map colour
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.materialColor = color;
            return properties;
        }
    }
}
