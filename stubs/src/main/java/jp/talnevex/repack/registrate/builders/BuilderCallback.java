// Stand-in for Registrate's BuilderCallback: how a builder hands its entry to the registrate when it is registered.
package jp.talnevex.repack.registrate.builders;

import jp.talnevex.repack.registrate.util.entry.RegistryEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraftforge.registries.RegistryObject;

@FunctionalInterface
public interface BuilderCallback {
    <R, T extends R> RegistryEntry<T> accept(AbstractBuilder<R, T, ?, ?> builder, NonNullSupplier<? extends T> factory,
                                             NonNullFunction<RegistryObject<T>, ? extends RegistryEntry<T>> entryFactory);
}
