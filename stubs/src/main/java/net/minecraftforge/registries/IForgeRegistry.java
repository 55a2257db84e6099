// Stand-in for Forge's IForgeRegistry: a view of one game registry.
package net.minecraftforge.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getKey(V value);

    /** The holder of the value registered under the key, empty when there is none. */
    Optional<Holder.Reference<V>> getDelegate(ResourceLocation key);
}
