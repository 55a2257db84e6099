// Stand-in for Registrate's DataGenContext: the entry a data generator works on.
package jp.talnevex.repack.registrate.providers;

import jp.talnevex.repack.registrate.builders.AbstractBuilder;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

public class DataGenContext<R, E extends R> implements NonNullSupplier<E> {
    private final AbstractBuilder<R, E, ?, ?> builder;

    private DataGenContext(AbstractBuilder<R, E, ?, ?> builder) {
        this.builder = builder;
    }

    public static <R, E extends R> DataGenContext<R, E> from(AbstractBuilder<R, E, ?, ?> builder) { return new DataGenContext<>(builder); }

    @Override
    public E get() { return builder.getEntry(); }

    public E getEntry() { return builder.getEntry(); }

    public String getName() { return builder.getName(); }
}
