// Stand-in for Minecraft's Items: the vanilla items the code names, registered under their ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // AIR

    private static Item register(String name, Item item) {
        return Registry.f_122827_.register(new ResourceLocation(name), item);
    }
}
