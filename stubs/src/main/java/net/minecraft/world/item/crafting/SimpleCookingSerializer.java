// Stand-in for Minecraft's SimpleCookingSerializer: a kind of cooking recipe (smelting, blasting, smoking, campfire).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public class SimpleCookingSerializer<T> extends RecipeSerializer<T> {
    public SimpleCookingSerializer(ResourceLocation id) {
        super(id);
    }
}
