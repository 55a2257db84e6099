// Stand-in for Registrate's NonNullUnaryOperator.
package jp.talnevex.repack.registrate.util.nullness;

@FunctionalInterface
public interface NonNullUnaryOperator<T> extends NonNullFunction<T, T> {
    static <T> NonNullUnaryOperator<T> identity() {
        return t -> t;
    }
}
