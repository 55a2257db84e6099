// Stand-in for Minecraft's RecipeBuilder: a recipe being built, with its unlock criteria and group, saved under its result's id or a given one.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    Item m_142372_(); // getResult

    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id); // save

    default void m_176498_(Consumer<FinishedRecipe> consumer) { // save, under the result's id
        m_126140_(consumer, Registry.f_122827_.m_7981_(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) { // save, under the id (minecraft's namespace when it has none)
        m_126140_(consumer, new ResourceLocation(id));
    }
}
