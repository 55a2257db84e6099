package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of seven arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullSeptiFunction<A, B, C, D, E, F, G, R> {
    @NonnullType
    R apply(A a, B b, C c, D d, E e, F f, G g);
}
