// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting, blasting, smoking or campfire recipe, one ingredient to the result.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder<SimpleCookingRecipeBuilder> {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<?> serializer;

    public SimpleCookingRecipeBuilder(@Nullable RecipeCategory category, Ingredient ingredient, ItemLike result, float experience, int cookingTime, RecipeSerializer<?> serializer) {
        super(category, result, 1);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) { // smelting
        return new SimpleCookingRecipeBuilder(category, ingredient, result, experience, cookingTime, RecipeSerializer.SMELTING_RECIPE);
    }

    public static SimpleCookingRecipeBuilder m_245681_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) { // blasting
        return new SimpleCookingRecipeBuilder(category, ingredient, result, experience, cookingTime, RecipeSerializer.BLASTING_RECIPE);
    }

    public static SimpleCookingRecipeBuilder m_247020_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) { // campfireCooking
        return new SimpleCookingRecipeBuilder(category, ingredient, result, experience, cookingTime, RecipeSerializer.CAMPFIRE_COOKING_RECIPE);
    }

    @Override
    String type() { return serializer.getId().toString(); }

    @Override
    String bookCategory() {
        if (category == null) return null;
        // Chosen here from the recipe category, whereas the game's builder picks it from the
        // serializer and result item: food for edible smelting results, blocks for block items,
        // misc otherwise.
        return category == RecipeCategory.FOOD ? "food" : category == RecipeCategory.BUILDING_BLOCKS || category == RecipeCategory.DECORATIONS ? "blocks" : "misc";
    }

    @Override
    void members(JsonObject json) {
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", resultId());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
