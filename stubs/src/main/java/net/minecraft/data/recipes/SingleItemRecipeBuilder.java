// Stand-in for Minecraft's SingleItemRecipeBuilder: a stonecutting recipe, one ingredient to a count of the result.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/**
 * A save with no unlock criteria goes through here, whereas the game's stonecutting builder throws
 * an IllegalStateException.
 */
public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private final Ingredient ingredient;

    public SingleItemRecipeBuilder(@Nullable RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        super(category, result, count);
        this.ingredient = ingredient;
    }

    public static SingleItemRecipeBuilder m_126316_(Ingredient ingredient, ItemLike result, int count) { return new SingleItemRecipeBuilder(null, ingredient, result, count); } // stonecutting

    public static SingleItemRecipeBuilder m_245264_(Ingredient ingredient, RecipeCategory category, ItemLike result) { return m_246944_(ingredient, category, result, 1); } // stonecutting

    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { // stonecutting
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    @Override
    String type() { return "minecraft:stonecutting"; }

    @Override
    void members(JsonObject json) {
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", resultId());
        json.addProperty("count", count);
    }
}
