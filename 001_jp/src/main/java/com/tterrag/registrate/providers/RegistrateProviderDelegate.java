/*
 * Declares a data provider tied to one registry entry, exposing that entry and an id alongside the
 * provider's own name method.
 */
package com.tterrag.registrate.providers;

import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface RegistrateProviderDelegate<R extends IForgeRegistryEntry<R>, T extends R> extends IDataProvider {

    @Override
    String func_200397_b();

    ResourceLocation getId();

    T getEntry();
}
