package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of three arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullTriFunction<A, B, C, R> {
    @NonnullType
    R apply(A a, B b, C c);
}
