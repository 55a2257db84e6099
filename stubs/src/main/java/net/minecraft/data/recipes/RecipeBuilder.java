// Stand-in for Minecraft's RecipeBuilder: a recipe being built, with its unlock criteria and group, saved under its result's id or a given one.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    Item getResult();

    void save(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> consumer) { // save, under the result's id
        save(consumer, Registry.f_122827_.m_7981_(getResult()));
    }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) { // save, under the id (minecraft's namespace when it has none)
        save(consumer, new ResourceLocation(id));
    }
}
