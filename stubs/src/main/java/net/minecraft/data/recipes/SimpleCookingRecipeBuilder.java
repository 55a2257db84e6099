// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting, blasting, smoking or campfire recipe, one ingredient to the result.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    @Nullable
    private final RecipeCategory category;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<?> serializer;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public SimpleCookingRecipeBuilder(@Nullable RecipeCategory category, Ingredient ingredient, ItemLike result, float experience, int cookingTime, RecipeSerializer<?> serializer) {
        this.category = category;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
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

    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { // unlockedBy
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", serializer.getId().toString());
        if (category != null) json.addProperty("category", category == RecipeCategory.FOOD ? "food"
                : category == RecipeCategory.BUILDING_BLOCKS || category == RecipeCategory.DECORATIONS ? "blocks" : "misc");
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", Registry.f_122827_.m_7981_(result).toString());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        consumer.accept(RecipeFile.of(id, json, criteria, category));
    }
}
