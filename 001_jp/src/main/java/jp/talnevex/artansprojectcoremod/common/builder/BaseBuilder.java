/*
 * Holds the parent that build() hands back so a fluent chain can return to it; subclasses define
 * registration and the English and Japanese names.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import jp.talnevex.repack.registrate.util.nullness.NonnullType;

public abstract class BaseBuilder<T, P, B extends BaseBuilder<T, P, B>> {

    protected final P parent;

    protected BaseBuilder(@NonnullType P parent) {
        this.parent = parent;
    }

    @NonnullType
    public P build() {
        return parent;
    }

    @NonnullType
    public abstract T register();

    public abstract B lang(final String name);

    public abstract B jpLang(final String name);
}
