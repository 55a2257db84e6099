// Stand-in for Minecraft's ArmorMaterial: what a set of armor is made of, and the ingredient that repairs it.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    Ingredient m_6230_(); // getRepairIngredient
}
