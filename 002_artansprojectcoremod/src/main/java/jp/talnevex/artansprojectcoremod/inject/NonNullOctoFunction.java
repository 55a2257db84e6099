package jp.talnevex.artansprojectcoremod.inject;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

/**
 * A function of eight arguments, given in call order, that gives a non-null result.
 */
@FunctionalInterface
public interface NonNullOctoFunction<A, B, C, D, E, F, G, H, R> {
    @NonnullType
    R apply(A a, B b, C c, D d, E e, F f, G g, H h);
}
