// Stand-in for Minecraft's BlockItem: the item that places a block.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; } // getBlock

    /** Places the block as the game does for a click: the state the block gives for the click, at the context's position. */
    public InteractionResult place(BlockPlaceContext context) {
        if (!context.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        if (state == null) return InteractionResult.FAIL;
        context.m_43725_().m_46597_(context.m_8083_(), state);
        Player player = context.m_43723_();
        if (player == null || !player.m_7500_()) context.m_43722_().m_41764_(context.m_43722_().m_41613_() - 1);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
        super.m_7373_(stack, level, tooltip, flag);
        block.m_5871_(stack, level, tooltip, flag);
    }

    @Override
    public String m_5524_() { return block.m_7705_(); } // getDescriptionId
}
