// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting recipe with a pattern of symbols, each standing for an ingredient.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(@Nullable RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapedRecipeBuilder m_126116_(ItemLike result) { return m_126118_(result, 1); } // shaped

    public static ShapedRecipeBuilder m_126118_(ItemLike result, int count) { return new ShapedRecipeBuilder(null, result, count); } // shaped

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return m_246608_(category, result, 1); } // shaped

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); } // shaped

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { return m_126124_(symbol, Ingredient.m_43929_(item)); } // define

    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) { // define
        // A repeated symbol overwrites its ingredient and a space may be defined, whereas the
        // game's builder throws IllegalArgumentException for both.
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) { // pattern
        // Rows of unequal width are accepted, whereas the game's builder throws
        // IllegalArgumentException when a row's length differs from the first row.
        rows.add(row);
        return this;
    }

    @Override
    String type() { return "minecraft:crafting_shaped"; }

    @Override
    String bookCategory() { return category == null ? null : category.craftingBookCategory(); }

    @Override
    void members(JsonObject json) {
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keyJson = new JsonObject();
        key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), ingredient.toJson()));
        json.add("key", keyJson);
        json.add("result", resultJson());
    }
}
