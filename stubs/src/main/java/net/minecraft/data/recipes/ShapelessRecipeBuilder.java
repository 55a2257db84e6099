// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe of ingredients in any arrangement.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * Saving with no unlock criteria still writes the recipe here, whereas the game's builder throws
 * an IllegalStateException.
 */
public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(@Nullable RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public static ShapelessRecipeBuilder m_126189_(ItemLike result) { return m_126191_(result, 1); } // shapeless

    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) { return new ShapelessRecipeBuilder(null, result, count); } // shapeless

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); } // shapeless

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126184_(Ingredient.m_43929_(item)); } // requires

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { // requires
        ingredients.add(ingredient);
        return this;
    }

    @Override
    String type() { return "minecraft:crafting_shapeless"; }

    @Override
    String bookCategory() { return category == null ? null : category.craftingBookCategory(); }

    @Override
    void members(JsonObject json) {
        JsonArray array = new JsonArray();
        ingredients.forEach(ingredient -> array.add(ingredient.toJson()));
        json.add("ingredients", array);
        json.add("result", resultJson());
    }
}
