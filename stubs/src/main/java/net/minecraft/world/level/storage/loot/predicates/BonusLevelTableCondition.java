// Stand-in for Minecraft's BonusLevelTableCondition: holds with the chance of the tool's level of the enchantment (the first chance without it).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

public final class BonusLevelTableCondition {
    public static LootItemCondition.Builder bonusLevelFlatChance(Enchantment enchantment, float... chances) {
        return () -> {
            JsonObject members = new JsonObject();
            members.addProperty("enchantment", Registry.ENCHANTMENT.m_7981_(enchantment).toString());
            JsonArray array = new JsonArray();
            for (float chance : chances) array.add(chance);
            members.add("chances", array);
            return LootItemCondition.of("minecraft:table_bonus", members);
        };
    }
}
