package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of five arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullQuinqueFunction<A, B, C, D, E, R> {
    @NonnullType
    R apply(A a, B b, C c, D d, E e);
}
