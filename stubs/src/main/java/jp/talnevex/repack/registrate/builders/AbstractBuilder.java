// Stand-in for Registrate's AbstractBuilder: one entry of a registry, with its register callbacks and data generators.
package jp.talnevex.repack.registrate.builders;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateLangProvider;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.util.entry.RegistryEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.NonNullFunction;
import net.minecraftforge.registries.RegistryObject;

public abstract class AbstractBuilder<R, T extends R, P, S extends AbstractBuilder<R, T, P, S>> {
    private final AbstractRegistrate<?> owner;
    private final P parent;
    private final String name;
    private final BuilderCallback callback;
    private final ResourceKey<? extends Registry<R>> registryKey;

    protected AbstractBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, ResourceKey<? extends Registry<R>> registryKey) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.callback = callback;
        this.registryKey = registryKey;
    }

    /** Makes the entry; called when the host registers the registry. */
    protected abstract T createEntry();

    protected RegistryEntry<T> createEntryWrapper(RegistryObject<T> delegate) { return new RegistryEntry<>(delegate); }

    @SuppressWarnings("unchecked")
    protected S self() { return (S) this; }

    public AbstractRegistrate<?> getOwner() { return owner; }

    public String getName() { return name; }

    public ResourceKey<? extends Registry<R>> getRegistryKey() { return registryKey; }

    public ResourceLocation getId() { return new ResourceLocation(owner.getModid(), name); }

    /** The registered entry. */
    public T getEntry() { return RegistryObject.<R, T>create(getId(), registryKey).get(); }

    public RegistryEntry<T> register() { return callback.accept(this, this::createEntry, this::createEntryWrapper); }

    /** Registers the entry and returns to the parent. */
    public P build() {
        register();
        return parent;
    }

    public <D extends RegistrateProvider> S setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<R, T>, D> cons) {
        owner.setDataGenerator(name, registryKey, type, (D prov) -> cons.accept(DataGenContext.from(this), prov));
        return self();
    }

    public <D extends RegistrateProvider> S addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        owner.addDataGenerator(type, cons);
        return self();
    }

    public S onRegister(NonNullConsumer<? super T> callback) {
        owner.addRegisterCallback(name, registryKey, callback);
        return self();
    }

    /** Runs the callback with the entry once the entries of the other registry are registered too. */
    public <OR> S onRegisterAfter(ResourceKey<? extends Registry<OR>> dependencyType, NonNullConsumer<? super T> callback) {
        return onRegister(entry -> owner.afterRegister(dependencyType, () -> callback.accept(entry)));
    }

    public S lang(NonNullFunction<T, String> langKeyProvider) {
        return lang(langKeyProvider, (p, t) -> p.getAutomaticName(t, registryKey));
    }

    public S lang(NonNullFunction<T, String> langKeyProvider, String name) {
        return lang(langKeyProvider, (p, t) -> name);
    }

    private S lang(NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<RegistrateLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        return setData(ProviderType.LANG, (ctx, prov) -> prov.add(langKeyProvider.apply(ctx.getEntry()), localizedNameProvider.apply(prov, ctx::getEntry)));
    }
}
