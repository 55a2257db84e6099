// Stand-in for Minecraft's SmithingTransformRecipeBuilder: a smithing recipe turning a base item, with a template and an addition, into the result; the project saves none.
package net.minecraft.data.recipes;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) { // smithing
        return new SmithingTransformRecipeBuilder();
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) { // unlocks
        return this;
    }
}
