// Stand-in for Registrate's RegistryEntry: a registered entry, looked up once its registry is filled.
package jp.talnevex.repack.registrate.util.entry;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> implements NonNullSupplier<T> {
    private final RegistryObject<T> delegate;

    public RegistryEntry(RegistryObject<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() { return delegate.get(); }

    public ResourceLocation getId() { return delegate.getId(); }
}
