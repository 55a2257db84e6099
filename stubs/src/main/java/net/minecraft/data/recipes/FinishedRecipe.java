// Stand-in for Minecraft's FinishedRecipe: a recipe ready to write, with the advancement that unlocks it.
package net.minecraft.data.recipes;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation getId();

    /** The recipe file. */
    JsonObject serializeRecipe();

    /** The advancement file, null when the recipe has none. */
    @Nullable
    JsonObject serializeAdvancement();

    @Nullable
    ResourceLocation getAdvancementId();
}
