package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of six arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullSexaFunction<A, B, C, D, E, F, R> {
    @NonnullType
    R apply(A a, B b, C c, D d, E e, F f);
}
