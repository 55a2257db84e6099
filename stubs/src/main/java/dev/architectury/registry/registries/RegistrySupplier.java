// Stand-in for Architectury's RegistrySupplier: the entry a deferred register fills when its registry is built.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistrySupplier(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    @Override
    public T get() {
        return value;
    }
}
