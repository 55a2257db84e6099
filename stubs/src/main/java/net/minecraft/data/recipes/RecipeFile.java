// Stand-in for the finished recipes of Minecraft's recipe builders: a recipe file and the advancement its unlock criteria make.
package net.minecraft.data.recipes;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public record RecipeFile(ResourceLocation getId, JsonObject recipe, Map<String, CriterionTriggerInstance> criteria, String folder) implements FinishedRecipe {
    /** The recipe of the builder. */
    static RecipeFile of(ResourceLocation id, JsonObject recipe, Map<String, CriterionTriggerInstance> criteria, RecipeCategory category) {
        return new RecipeFile(id, recipe, Map.copyOf(criteria), (category == null ? RecipeCategory.MISC : category).getFolderName());
    }

    @Override
    public JsonObject serializeRecipe() { return recipe.deepCopy(); }

    @Override
    public ResourceLocation getAdvancementId() { return new ResourceLocation(getId.m_135827_(), "recipes/" + folder + "/" + getId.m_135815_()); }

    /** Unlocks the recipe when any of its criteria, or having the recipe, is met. */
    @Override
    public JsonObject serializeAdvancement() {
        JsonObject criteriaJson = new JsonObject();
        JsonArray requirement = new JsonArray();
        // Criteria are written in name order, with has_the_recipe last, whereas the game writes
        // them in the order unlockedBy added them.
        criteria.keySet().stream().sorted().forEach(name -> {
            criteriaJson.add(name, criteria.get(name).serializeToJson());
            requirement.add(name);
        });
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", getId.toString());
        JsonObject hasRecipe = new JsonObject();
        hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        hasRecipe.add("conditions", conditions);
        criteriaJson.add("has_the_recipe", hasRecipe);
        requirement.add("has_the_recipe");
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        JsonArray recipes = new JsonArray();
        recipes.add(getId.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        json.add("criteria", criteriaJson);
        json.add("requirements", requirements);
        json.add("rewards", rewards);
        return json;
    }
}
