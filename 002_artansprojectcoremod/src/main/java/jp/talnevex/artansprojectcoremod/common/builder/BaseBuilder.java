/*
 * Base for builders that register into a result T, take English and Japanese names, and return to
 * a parent P; B is the concrete subtype, so chained calls keep that type.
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
        // Returns the parent given at construction, ending this builder's chain.
        return parent;
    }

    public B self() {
        // This unchecked cast is correct only when each subclass passes itself as B, as
        // ArmorItemsBuilder does.
        return (B) this;
    }

    @NonnullType
    public abstract T register();

    public abstract B lang(String name);

    public abstract B jpLang(String name);
}
