// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block, filled as block items are made. */
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Item.Properties properties) {
        this.category = properties.category;
        this.maxDamage = properties.maxDamage;
    }

    /** The block's item, air when it has none. */
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

    @Override
    public Item m_5456_() { return this; } // asItem

    public String m_5524_() { // getDescriptionId
        return getOrCreateDescriptionId();
    }

    /** The item's own description id, item.<namespace>.<path>. */
    protected String getOrCreateDescriptionId() {
        ResourceLocation id = Registry.f_122827_.m_7981_(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public ItemStack m_7968_() { return new ItemStack(this); } // getDefaultInstance

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
    }

    @Override
    public String toString() {
        ResourceLocation id = Registry.f_122827_.m_7981_(this);
        return id == null ? super.toString() : id.m_135815_();
    }

    public static class Properties {
        CreativeModeTab category;
        int maxDamage;

        /** The item wears out after this many uses; 0 for an item that takes no damage. */
        public Item.Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /** Lists the item in the tab. */
        public Item.Properties tab(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }

    private final CreativeModeTab category;
    private final int maxDamage;

    public int getMaxDamage() { return maxDamage; }

    /** The tab the item is listed in, null for none. */
    public CreativeModeTab getItemCategory() { return category; }
}
