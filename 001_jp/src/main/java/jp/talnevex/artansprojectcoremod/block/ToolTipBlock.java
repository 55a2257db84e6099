/*
 * Adds translated description lines to the block's item tooltip, reading how many lines from a
 * count that setToolTipLength stores and building each key from the m_7705_ string plus ".desc".
 * The count starts at 0, which adds nothing.
 */
package jp.talnevex.artansprojectcoremod.block;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class ToolTipBlock extends Block {

    /**
     * Zero or a negative value adds no lines, 1 uses the single unnumbered key, and any larger
     * value switches to numbered keys.
     */
    private int toolTipLength = 0;

    public ToolTipBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> tooltip, TooltipFlag flag) {
        // Example: a length of 1 gives the key "<id>.desc", and a length of 3 gives "<id>.desc.0",
        // "<id>.desc.1" and "<id>.desc.2". The numbering starts at zero and the unnumbered key is
        // then not used.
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

    /**
     * Not range-checked. It only affects tooltips built after the call.
     */
    public void setToolTipLength(int length) {
        this.toolTipLength = length;
    }

    protected String getTooltipId() {
        return this.m_7705_() + ".desc";
    }

    protected String getTooltipId(int line) {
        return this.m_7705_() + ".desc." + line;
    }
}
