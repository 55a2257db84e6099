/*
 * Calls get on the supplier at each call, then returns the key that ForgeRegistries.BLOCKS holds
 * for that block instance.
 */
package jp.talnevex.artansprojectcoremod.utils;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings("deprecation")
public class BlockUtils {

    /**
     * The supplier is read only here, so the block it yields must be the instance the registry
     * knows.
     */
    public static ResourceLocation getRegistryName(NonNullSupplier<? extends Block> block) {
        return ForgeRegistries.BLOCKS.getKey(block.get());
    }
}
