/*
 * Adds translated tooltip lines to an item according to a configurable line count. A count of zero
 * adds nothing, a count of one adds a single key ending in ".desc", and a larger count adds
 * numbered keys.
 */
package jp.talnevex.artansprojectcoremod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ToolTipItem extends Item {
    /**
     * Starts at 0, so no tooltip lines appear until setToolTipLength is called.
     */
    private int toolTipLength = 0;

    public ToolTipItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // With a length of 3, the keys are base.desc.0, base.desc.1 and base.desc.2, where base is
        // the string returned by m_5524_. A negative length adds nothing.
        if (this.toolTipLength == 1)
            tooltip.add(Component.m_237115_(this.getTooltipId()));
        else if (this.toolTipLength > 1)
            for (int i = 0; i < this.toolTipLength; i++) tooltip.add(Component.m_237115_(this.getTooltipId(i)));
    }

    public int getToolTipLength() { return this.toolTipLength; }

    public void setToolTipLength(int length) { this.toolTipLength = length; }

    protected String getTooltipId() { return this.m_5524_() + ".desc"; }

    protected String getTooltipId(int line) { return this.m_5524_() + ".desc." + line; }
}
