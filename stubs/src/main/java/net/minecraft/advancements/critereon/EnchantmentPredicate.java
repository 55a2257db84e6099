// Stand-in for Minecraft's EnchantmentPredicate: an enchantment an item must have, at a level in a range.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentPredicate {
    private final Enchantment enchantment;
    private final MinMaxBounds.Ints level;

    public EnchantmentPredicate(Enchantment enchantment, MinMaxBounds.Ints level) {
        this.enchantment = enchantment;
        this.level = level;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("enchantment", Registry.ENCHANTMENT.m_7981_(enchantment).toString());
        if (!level.isAny()) json.add("levels", level.toJson());
        return json;
    }
}
