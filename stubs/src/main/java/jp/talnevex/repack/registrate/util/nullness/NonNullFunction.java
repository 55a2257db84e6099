// Stand-in for Registrate's NonNullFunction.
package jp.talnevex.repack.registrate.util.nullness;

import java.util.function.Function;

@FunctionalInterface
public interface NonNullFunction<T, R> extends Function<T, R> {
    @Override
    R apply(T t);

    /**
     * A null after is only found when the composed function is applied, while Registrate's andThen
     * rejects it at once.
     */
    default <V> NonNullFunction<T, V> andThen(NonNullFunction<? super R, ? extends V> after) {
        return t -> after.apply(apply(t));
    }
}
