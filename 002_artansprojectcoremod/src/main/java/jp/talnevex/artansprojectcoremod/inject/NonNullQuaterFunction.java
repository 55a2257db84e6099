package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of four arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullQuaterFunction<A, B, C, D, R> {
    @NonnullType
    R apply(A a, B b, C c, D d);
}
