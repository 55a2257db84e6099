/*
 * Block that adds a configurable number of translatable tooltip lines whose keys are built from
 * the m_7705_ key. setToolTipLength sets the count, and m_5871_ reads it each time it fills the
 * tooltip list.
 */
package jp.talnevex.artansprojectcoremod.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ToolTipBlock extends Block {
    private int toolTipLength = 0;

    public ToolTipBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_5871_(ItemStack stack, @Nullable BlockGetter getter, List<Component> tooltip, TooltipFlag flag) {
        // Length 1 uses the unnumbered ".desc" key; length 3 adds keys ending ".desc.0", ".desc.1"
        // and ".desc.2"; zero, the default, or a negative count adds nothing.
        if (toolTipLength == 1) {
            tooltip.add(Component.m_237115_(getTooltipId()));
        } else if (toolTipLength > 1) {
            for (int i = 0; i < toolTipLength; i++) {
                tooltip.add(Component.m_237115_(getTooltipId(i)));
            }
        }
    }

    public int getToolTipLength() {
        return toolTipLength;
    }

    public void setToolTipLength(int length) {
        this.toolTipLength = length;
    }

    protected String getTooltipId() {
        return m_7705_() + ".desc";
    }

    protected String getTooltipId(int line) {
        return m_7705_() + ".desc." + line;
    }
}
