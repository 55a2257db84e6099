// Stand-in for Forge's RegistryObject: the value registered under an id, looked up once its registry is filled.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<? extends Registry<? super T>> registryKey;

    private RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<? super T>> registryKey) {
        this.id = id;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, ResourceKey<? extends Registry<T>> registryKey) {
        return new RegistryObject<>(id, registryKey);
    }

    public ResourceLocation getId() { return id; }

    @Override
    public T get() {
        // Forge's get throws for an unregistered id; here that case is left to the registry
        // lookup.
        return Registry.<T>byKey(registryKey).get(id);
    }
}
