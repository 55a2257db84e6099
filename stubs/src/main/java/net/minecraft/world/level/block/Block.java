// Stand-in for Minecraft's Block: a block type with its state definition and default state.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.stateDefinition = builder.create(BlockState::new);
        m_49959_(stateDefinition.m_61090_());
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // box, in 1/16 of a block
        return Shapes.box(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    /** Whether connecting blocks keep off this one; none of the stand-in world's blocks is such an exception. */
    public static boolean m_152463_(BlockState state) { // isExceptionForConnection
        // Even a LeavesBlock state gives false here, whereas in Minecraft leaves, barriers,
        // pumpkins and shulker boxes all give true.
        return false;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { // createBlockStateDefinition
    }

    protected final void m_49959_(BlockState state) { // registerDefaultState
        this.defaultState = state;
    }

    public final BlockState m_49966_() { return defaultState; } // defaultBlockState

    public StateDefinition<Block, BlockState> m_49965_() { return stateDefinition; } // getStateDefinition

    public BlockState m_5573_(BlockPlaceContext context) { // getStateForPlacement
        return m_49966_();
    }

    @Override
    public Item m_5456_() { return Item.byBlock(this); } // asItem

    public String m_7705_() { // getDescriptionId
        ResourceLocation id = Registry.f_122824_.m_7981_(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    /**
     * The loot table id is built anew on each call from the registry id, while Minecraft keeps it
     * once made and gives the empty table to blocks whose properties ask for no loot.
     */
    public ResourceLocation m_60589_() { // getLootTable: blocks/<path> in the block's namespace
        ResourceLocation id = Registry.f_122824_.m_7981_(this);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
    }

    @Override
    public String toString() {
        ResourceLocation id = Registry.f_122824_.m_7981_(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
