// Stand-in for Minecraft's UpgradeRecipeBuilder: a smithing recipe that upgrades a base item with an addition into the result.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradeRecipeBuilder extends RecipeBuilder<UpgradeRecipeBuilder> {
    private final Ingredient base;
    private final Ingredient addition;

    public UpgradeRecipeBuilder(Ingredient base, Ingredient addition, Item result) {
        super(null, result, 1);
        this.base = base;
        this.addition = addition;
    }

    public static UpgradeRecipeBuilder m_126385_(Ingredient base, Ingredient addition, Item result) { return new UpgradeRecipeBuilder(base, addition, result); } // smithing

    public UpgradeRecipeBuilder m_126389_(String name, CriterionTriggerInstance criterion) { return m_126132_(name, criterion); } // unlocks

    public void m_126392_(Consumer<FinishedRecipe> consumer, String id) { m_176500_(consumer, id); } // save, under the id (minecraft's namespace when it has none)

    @Override
    String type() { return "minecraft:smithing"; }

    @Override
    void members(JsonObject json) {
        json.add("base", base.toJson());
        json.add("addition", addition.toJson());
        json.add("result", resultJson());
    }
}
