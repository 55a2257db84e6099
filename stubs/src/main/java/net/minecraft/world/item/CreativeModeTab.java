// Stand-in for Minecraft's CreativeModeTab: a creative tab listing the items made with it as their tab.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    public abstract ItemStack m_6976_(); // makeIcon

    public Component m_40786_() { return Component.m_237115_("itemGroup." + label); } // getDisplayName

    public void m_6151_(NonNullList<ItemStack> items) { // fillItemList
        Registry.f_122827_.m_123024_().filter(item -> item.getItemCategory() == this).forEach(item -> items.add(item.m_7968_()));
    }

    @Override
    public String toString() { return "CreativeModeTab{" + label + "}"; }
}
