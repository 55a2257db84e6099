/*
 * Item counterpart of the block tag holders, with the same lazy keys except hexapod. Each supplier
 * builds its TagKey on first get through the ResourceLocation overload of register.
 */
package jp.talnevex.artansprojectcoremod.tags;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemTagInit {
    public static final NonNullSupplier<TagKey<Item>> VERTICAL_SLAB = NonNullSupplier.lazy(() -> register(new ResourceLocation("vertical_slab")));
    public static final NonNullSupplier<TagKey<Item>> WOODEN_VERTICAL_SLAB = NonNullSupplier.lazy(() -> register(new ResourceLocation("wooden_vertical_slab")));
    public static final NonNullSupplier<TagKey<Item>> TILE = NonNullSupplier.lazy(() -> register(new ResourceLocation("tile")));
    public static final NonNullSupplier<TagKey<Item>> WOODEN_TILE = NonNullSupplier.lazy(() -> register(new ResourceLocation("wooden_tile")));

    /**
     * Same namespace rule as the block version: "tile" becomes minecraft:tile, while "forge:tile"
     * keeps forge.
     */
    public static TagKey<Item> register(String tag) {
        return register(new ResourceLocation(tag));
    }

    public static TagKey<Item> register(ResourceLocation tag) {
        return TagKey.m_203882_(Registry.f_122904_, tag);
    }
}
