// Stand-in for Minecraft's RecipeSerializer: a kind of recipe, by the id its files give as their type.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public class RecipeSerializer<T> {
    public static final SimpleCookingSerializer<?> SMELTING_RECIPE = new SimpleCookingSerializer<>(new ResourceLocation("smelting"));
    public static final SimpleCookingSerializer<?> BLASTING_RECIPE = new SimpleCookingSerializer<>(new ResourceLocation("blasting"));
    public static final SimpleCookingSerializer<?> CAMPFIRE_COOKING_RECIPE = new SimpleCookingSerializer<>(new ResourceLocation("campfire_cooking"));

    private final ResourceLocation id;

    public RecipeSerializer(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() { return id; }
}
