// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public Item m_5456_() { return Item.byBlock(this); } // asItem

    public String m_7705_() { // getDescriptionId
        ResourceLocation id = Registry.f_122824_.m_7981_(this);
        return id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) { // appendHoverText
    }

    @Override
    public String toString() {
        ResourceLocation id = Registry.f_122824_.m_7981_(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
