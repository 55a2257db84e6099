/*
 * Checks how ToolTipBlock and ToolTipItem fill a tooltip with translation keys built from their
 * registry ids. keys reads back each line's key, so the test compares keys and not translated
 * text. A length of 1 gives one key ending in desc, a larger length gives keys numbered from 0,
 * and 0 gives no lines.
 */
package jp.talnevex.artansprojectcoremod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import jp.talnevex.artansprojectcoremod.item.ToolTipItem;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

import org.junit.jupiter.api.Test;

class ToolTipTest {
    private static List<String> keys(List<Component> tooltip) {
        // Each line's contents are cast to TranslatableContents, so a line of any other kind would
        // make the cast throw.
        return tooltip.stream().map(c -> ((TranslatableContents) c.m_214077_()).m_237508_()).toList();
    }

    @Test
    void blockLinesComeFromItsDescriptionId() {
        // Registering first gives the block the id that its description key is built from.
        ToolTipBlock block = Registry.f_122824_.register(new ResourceLocation("tooltiptest", "marble"),
                new ToolTipBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
        BlockItem item = new BlockItem(block, new Item.Properties());
        List<Component> tooltip = new ArrayList<>();

        // With length 1 no index is added to the key.
        block.setToolTipLength(1);
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("block.tooltiptest.marble.desc"), keys(tooltip));

        // The list is cleared between calls so that each assertion sees only one call's lines.
        tooltip.clear();
        block.setToolTipLength(3);
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("block.tooltiptest.marble.desc.0", "block.tooltiptest.marble.desc.1", "block.tooltiptest.marble.desc.2"), keys(tooltip));

        tooltip.clear();
        block.setToolTipLength(0);
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of(), keys(tooltip));
    }

    @Test
    void itemLinesComeFromItsDescriptionId() {
        // Item keys begin with item, where block keys begin with block.
        ToolTipItem item = Registry.f_122827_.register(new ResourceLocation("tooltiptest", "chisel"), new ToolTipItem(new Item.Properties()));
        List<Component> tooltip = new ArrayList<>();
        item.setToolTipLength(2);
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("item.tooltiptest.chisel.desc.0", "item.tooltiptest.chisel.desc.1"), keys(tooltip));
    }
}
