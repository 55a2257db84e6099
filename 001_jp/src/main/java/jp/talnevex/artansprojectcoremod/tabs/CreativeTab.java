/*
 * Defines an item group that takes its icon from a supplier and reorders its item list by a custom
 * comparator after the parent class handles that list.
 */
package jp.talnevex.artansprojectcoremod.tabs;

import java.util.Comparator;
import java.util.function.Supplier;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CreativeTab extends ItemGroup
{
    private final String label;
    /**
     * The supplier is called on each icon request, so it can return a fresh stack each time.
     */
    private Supplier<ItemStack> icon;

    public CreativeTab(String label, Supplier<ItemStack> icon)
    {
        super(label);
        this.label = label;
        this.icon = icon;
    }

    /**
     * For example, the label "tools" gives "itemGroup.tools".
     */
    public String get()
    {
        return "itemGroup." + this.label;
    }

    @Override
    public ItemStack func_78016_d()
    {
        return icon.get();
    }

    @Override
    public void func_78018_a(NonNullList<ItemStack> items)
    {
        // The parent runs first, so the sort covers every stack in the list after the parent's
        // call.
        super.func_78018_a(items);
        items.sort(getComparator());
    }

    // Non-block items come first, then block items; each group ordered by translation key
    private Comparator<ItemStack> getComparator()
    {
        return (o1, o2) ->
        {
            Item item1 = o1.func_77973_b();
            Item item2 = o2.func_77973_b();

            boolean isBlock1 = item1 instanceof BlockItem;
            boolean isBlock2 = item2 instanceof BlockItem;
            if(isBlock1 && isBlock2)
            {
                return item1.func_77658_a().compareTo(item2.func_77658_a());
            }
            else if(isBlock1 || isBlock2)
            {
                // A block item sorts after any non-block item, whatever their keys.
                return isBlock1 ? 1 : -1;
            }
            else
            {
                return item1.func_77658_a().compareTo(item2.func_77658_a());
            }
        };
    }
}
