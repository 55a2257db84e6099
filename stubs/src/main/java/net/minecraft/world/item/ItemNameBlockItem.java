// Stand-in for Minecraft's ItemNameBlockItem: an item that places a block but keeps its own name, as seeds do.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public String m_5524_() { return getOrCreateDescriptionId(); } // getDescriptionId
}
