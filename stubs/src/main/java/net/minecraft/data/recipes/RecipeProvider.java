// Stand-in for Minecraft's RecipeProvider: writes the recipes it builds to data/<ns>/recipes and their advancements to data/<ns>/advancements.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    public RecipeProvider(DataGenerator generator) {
        this(generator.getPackOutput());
    }

    /** Builds the recipes into the consumer (no vanilla recipes in this host). */
    protected void m_176531_(Consumer<FinishedRecipe> consumer) { // buildCraftingRecipes
    }

    /** Met when the player has the item. */
    public static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { // has
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    public static String m_176632_(ItemLike item) { // getItemName
        return Registry.f_122827_.m_7981_(item.m_5456_()).m_135815_();
    }

    /** Builds the recipes. */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        // A second recipe with the same id silently replaces the first here, whereas the game's
        // provider throws IllegalStateException on a duplicate recipe id.
        m_176531_(recipe -> recipes.put(recipe.getId(), recipe));
        return CompletableFuture.allOf(recipes.values().stream().flatMap(recipe -> {
            ResourceLocation id = recipe.getId();
            CompletableFuture<?> file = DataProvider.m_253162_(cache, recipe.serializeRecipe(),
                    output.m_245114_().resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
            ResourceLocation advancementId = recipe.getAdvancementId();
            if (advancementId == null) return Stream.of(file);
            return Stream.of(file, DataProvider.m_253162_(cache, recipe.serializeAdvancement(),
                    output.m_245114_().resolve("data/" + advancementId.m_135827_() + "/advancements/" + advancementId.m_135815_() + ".json")));
        }).toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Recipes"; } // getName
}
