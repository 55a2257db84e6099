// Stand-in for Minecraft's Ingredient: the items, or the item tag, a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final List<Item> items;
    @Nullable
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) { // of
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { // of
        return new Ingredient(List.of(), tag);
    }

    /** The stacks the ingredient matches: its items, or the items the host bound to its tag. */
    public ItemStack[] m_43908_() { // getItems
        List<Item> matching = tag == null ? items : Registry.f_122827_.m_123024_().filter(item -> Registry.f_122827_.isInTag(tag, item)).toList();
        return matching.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    /** As a recipe file writes it: {"item": id} or {"tag": id}, an array of those for several items. */
    public JsonElement toJson() {
        if (tag != null) {
            JsonObject json = new JsonObject();
            json.addProperty("tag", tag.location().toString());
            return json;
        }
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject json = new JsonObject();
            json.addProperty("item", Registry.f_122827_.m_7981_(item).toString());
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }
}
