// Stand-in for Minecraft's RecipeSerializer: a kind of recipe, by the id its files give as their type.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public class RecipeSerializer<T> {
    public static final SimpleCookingSerializer<?> f_44091_ = new SimpleCookingSerializer<>(new ResourceLocation("smelting")); // SMELTING_RECIPE
    public static final SimpleCookingSerializer<?> f_44092_ = new SimpleCookingSerializer<>(new ResourceLocation("blasting")); // BLASTING_RECIPE
    public static final SimpleCookingSerializer<?> f_44094_ = new SimpleCookingSerializer<>(new ResourceLocation("campfire_cooking")); // CAMPFIRE_COOKING_RECIPE

    private final ResourceLocation id;

    public RecipeSerializer(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() { return id; }
}
