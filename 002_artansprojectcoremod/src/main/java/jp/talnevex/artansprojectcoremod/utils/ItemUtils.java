/*
 * Calls get on the supplier at each call and returns the key that ForgeRegistries.ITEMS holds for
 * that item.
 */
package jp.talnevex.artansprojectcoremod.utils;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class ItemUtils {

    /**
     * The item must be the instance the registry knows for a key to be found.
     */
    public static ResourceLocation getRegistryName(NonNullSupplier<? extends Item> item) {
        return ForgeRegistries.ITEMS.getKey(item.get());
    }
}
