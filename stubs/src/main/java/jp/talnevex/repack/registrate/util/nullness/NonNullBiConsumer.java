// Stand-in for Registrate's NonNullBiConsumer.
package jp.talnevex.repack.registrate.util.nullness;

import java.util.function.BiConsumer;

@FunctionalInterface
public interface NonNullBiConsumer<T, U> extends BiConsumer<T, U> {
    @Override
    void accept(T t, U u);
}
