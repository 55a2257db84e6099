// Stand-in for Minecraft's UpgradeRecipeBuilder: a smithing recipe that upgrades a base item with an addition into the result.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradeRecipeBuilder {
    private final Ingredient base;
    private final Ingredient addition;
    private final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    public UpgradeRecipeBuilder(Ingredient base, Ingredient addition, Item result) {
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    public static UpgradeRecipeBuilder m_126385_(Ingredient base, Ingredient addition, Item result) { return new UpgradeRecipeBuilder(base, addition, result); } // smithing

    public UpgradeRecipeBuilder m_126389_(String name, CriterionTriggerInstance criterion) { // unlocks
        criteria.put(name, criterion);
        return this;
    }

    public void m_126392_(Consumer<FinishedRecipe> consumer, String id) { // save, under the id (minecraft's namespace when it has none)
        save(consumer, new ResourceLocation(id));
    }

    public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing");
        json.add("base", base.toJson());
        json.add("addition", addition.toJson());
        json.add("result", RecipeFile.result(result, 1));
        consumer.accept(RecipeFile.of(id, json, criteria, RecipeCategory.MISC));
    }
}
