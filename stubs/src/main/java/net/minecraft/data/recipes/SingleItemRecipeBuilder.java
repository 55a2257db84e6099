// Stand-in for Minecraft's SingleItemRecipeBuilder: a stonecutting recipe, one ingredient to a count of the result.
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
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder implements RecipeBuilder {
    @Nullable
    private final RecipeCategory category;
    private final Ingredient ingredient;
    private final Item result;
    private final int count;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public SingleItemRecipeBuilder(@Nullable RecipeCategory category, Ingredient ingredient, ItemLike result, int count) {
        this.category = category;
        this.ingredient = ingredient;
        this.result = result.m_5456_();
        this.count = count;
    }

    public static SingleItemRecipeBuilder m_126316_(Ingredient ingredient, ItemLike result, int count) { return new SingleItemRecipeBuilder(null, ingredient, result, count); } // stonecutting

    public static SingleItemRecipeBuilder m_245264_(Ingredient ingredient, RecipeCategory category, ItemLike result) { return m_246944_(ingredient, category, result, 1); } // stonecutting

    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) { // stonecutting
        return new SingleItemRecipeBuilder(category, ingredient, result, count);
    }

    public SingleItemRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) { // unlockedBy
        criteria.put(name, criterion);
        return this;
    }

    public SingleItemRecipeBuilder m_126145_(@Nullable String group) { // group
        this.group = group;
        return this;
    }

    @Override
    public Item getResult() { return result; }

    @Override
    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:stonecutting");
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        json.add("ingredient", ingredient.toJson());
        json.addProperty("result", Registry.f_122827_.m_7981_(result).toString());
        json.addProperty("count", count);
        consumer.accept(RecipeFile.of(id, json, criteria, category));
    }
}
