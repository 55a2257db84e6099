package jp.talnevex.artansprojectcoremod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

import org.junit.jupiter.api.Test;

class BurnItemTest {
    @Test
    void burnItemsRegisterTheirBurnTimeAsFuel() {
        BurnItem stick = new BurnItem(new Item.Properties(), 100);
        BurnBlockItem fence = new BurnBlockItem(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)), new Item.Properties(), 300);
        assertEquals(100, FuelRegistry.get(new ItemStack(stick)));
        assertEquals(300, FuelRegistry.get(new ItemStack(fence)));
    }
}
