// Stand-in for Minecraft's BlockBehaviour: the base of blocks, holding the properties they were made with and the hooks the game calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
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
        return m_5940_(state, level, pos, context);
    }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { // getVisualShape
        return m_5940_(state, level, pos, context);
    }

    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) { // getBlockSupportShape, read by isFaceSturdy
        return m_5940_(state, level, pos, CollisionContext.empty());
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) { // canBeReplaced
        return properties.material().isReplaceable();
    }

    public boolean m_7923_(BlockState state) { // useShapeForLightOcclusion
        return false;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { // isPathfindable
        return switch (type) {
            case WATER -> level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
            case LAND, AIR -> m_5939_(state, level, pos, CollisionContext.empty()).isEmpty();
        };
    }

    public FluidState m_5888_(BlockState state) { // getFluidState
        return Fluids.EMPTY.defaultFluidState();
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { // updateShape
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { // canSurvive
        return true;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
        if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public PushReaction m_5537_(BlockState state) { // getPistonPushReaction
        return PushReaction.NORMAL;
    }

    public RenderShape m_7514_(BlockState state) { // getRenderShape
        return RenderShape.MODEL;
    }

    public static class Properties {
        final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static BlockBehaviour.Properties m_60939_(Material material) { return new BlockBehaviour.Properties(material); } // of

        public Material material() { return material; }

        DyeColor dyeColor;
        MaterialColor materialColor;

        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) { // copy
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties(block.properties.material);
            copy.dyeColor = block.properties.dyeColor;
            copy.materialColor = block.properties.materialColor;
            return copy;
        }

        public static BlockBehaviour.Properties m_60941_(Material material, DyeColor color) { // of, with a dye colour
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.dyeColor = color;
            return properties;
        }

        public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor color) { // of, with a map colour
            BlockBehaviour.Properties properties = new BlockBehaviour.Properties(material);
            properties.materialColor = color;
            return properties;
        }
    }
}
