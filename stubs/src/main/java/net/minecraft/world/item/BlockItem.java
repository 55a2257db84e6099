// Stand-in for Minecraft's BlockItem: the item that places a block.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return block; } // getBlock

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
        super.m_7373_(stack, level, tooltip, flag);
        block.m_5871_(stack, level, tooltip, flag);
    }

    @Override
    public String m_5524_() { return block.m_7705_(); } // getDescriptionId
}
