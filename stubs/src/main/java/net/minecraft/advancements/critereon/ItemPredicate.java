// Stand-in for Minecraft's ItemPredicate: the items or enchantments an item stack must have.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    private final JsonObject json;

    private ItemPredicate(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() { return json.deepCopy(); }

    public static class Builder {
        private final List<Item> items = new ArrayList<>();
        private final List<EnchantmentPredicate> enchantments = new ArrayList<>();

        public static ItemPredicate.Builder item() { return new Builder(); }

        public ItemPredicate.Builder of(ItemLike... items) {
            // Items add to those of earlier calls and a repeated item is listed twice; Minecraft's
            // builder keeps a set that each of() call replaces.
            Arrays.stream(items).map(ItemLike::m_5456_).forEach(this.items::add);
            return this;
        }

        public ItemPredicate.Builder hasEnchantment(EnchantmentPredicate enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        public ItemPredicate build() {
            JsonObject json = new JsonObject();
            if (!items.isEmpty()) {
                JsonArray array = new JsonArray();
                items.forEach(item -> array.add(Registry.f_122827_.m_7981_(item).toString()));
                json.add("items", array);
            }
            if (!enchantments.isEmpty()) {
                JsonArray array = new JsonArray();
                enchantments.forEach(enchantment -> array.add(enchantment.toJson()));
                json.add("enchantments", array);
            }
            return new ItemPredicate(json);
        }
    }
}
