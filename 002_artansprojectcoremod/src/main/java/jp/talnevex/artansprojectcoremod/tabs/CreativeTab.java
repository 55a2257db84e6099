/*
 * A creative tab whose icon comes from a supplier and whose item list is reordered after the
 * standard fill. The overridden list method lets the superclass populate the list, then sorts it
 * so non-block items come first and block items after. Each group is ordered by m_5524_.
 */
package jp.talnevex.artansprojectcoremod.tabs;

import java.util.Comparator;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CreativeTab extends CreativeModeTab {

    /**
     * The supplier is called each time m_6976_ runs, so the stack is built only when asked for.
     */
    private NonNullSupplier<ItemStack> icon;

    public CreativeTab(String label, NonNullSupplier<ItemStack> icon) {
        super(label);
        this.icon = icon;
    }

    @Override
    public ItemStack m_6976_() {
        return icon.get();
    }

    @Override
    public void m_6151_(NonNullList<ItemStack> items) {
        super.m_6151_(items);

        // アイテムとブロックを分ける
        items.sort(this.getComparator());
    }

    private Comparator<ItemStack> getComparator() {
        // Example: a plain Item against a BlockItem takes the second branch and returns -1, so the
        // plain item sorts before the block.
        return (o1, o2) -> {
            Item item1 = o1.m_41720_();
            Item item2 = o2.m_41720_();
            boolean isBlock1 = item1 instanceof BlockItem;
            boolean isBlock2 = item2 instanceof BlockItem;

            if (isBlock1 && isBlock2) return item1.m_5524_().compareTo(item2.m_5524_());
            else if (isBlock1 || isBlock2) return isBlock1 ? 1 : -1;
            else return item1.m_5524_().compareTo(item2.m_5524_());
        };
    }
}
