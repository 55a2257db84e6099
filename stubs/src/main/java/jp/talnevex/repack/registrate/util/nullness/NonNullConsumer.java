// Stand-in for Registrate's NonNullConsumer.
package jp.talnevex.repack.registrate.util.nullness;

import java.util.function.Consumer;

@FunctionalInterface
public interface NonNullConsumer<T> extends Consumer<T> {
    @Override
    void accept(T t);
}
