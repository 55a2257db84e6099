// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe of ingredients in any arrangement.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder implements RecipeBuilder {
    @Nullable
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public ShapelessRecipeBuilder(@Nullable RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_126189_(ItemLike result) { return m_126191_(result, 1); } // shapeless

    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) { return new ShapelessRecipeBuilder(null, result, count); } // shapeless

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); } // shapeless

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126184_(Ingredient.m_43929_(item)); } // requires

    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { // requires
        ingredients.add(ingredient);
        return this;
    }

    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { // unlockedBy
        criteria.put(name, criterion);
        return this;
    }

    public ShapelessRecipeBuilder m_126145_(@Nullable String group) { // group
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        if (category != null) json.addProperty("category", category.craftingBookCategory());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        JsonArray array = new JsonArray();
        ingredients.forEach(ingredient -> array.add(ingredient.toJson()));
        json.add("ingredients", array);
        json.add("result", RecipeFile.result(result, count));
        consumer.accept(RecipeFile.of(id, json, criteria, category));
    }
}
