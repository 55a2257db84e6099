/*
 * Builds Minecraft items through the repacked Registrate ItemBuilder, adding a replaceable item
 * factory and helpers that queue English and Japanese names and tooltips as data-generation
 * callbacks. create chains defaultModel and defaultLang onto a new builder, and callers then chain
 * inherited setters and the helpers here in any order. properties and initialProperties record
 * copies of what they pass to the base builder. createEntry reads those copies, together with the
 * factory from overrideFactory, only when it runs, so every such call made before entry creation
 * is reflected. The lang helpers all go through setData, using ProviderType.LANG for the default
 * language and ProviderTypeInit.LANG_JP for Japanese.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.builders.BuilderCallback;
import jp.talnevex.repack.registrate.builders.ItemBuilder;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateItemModelProvider;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonNullUnaryOperator;

import java.util.List;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ModLangProvider;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

/**
 * Apart from createEntry and the copies kept for overrideFactory (as in ModBlockBuilder), every
 * override here only narrows the return type to ModItemBuilder, so chains that mix inherited
 * calls with langToolTip or jpLang still compile. The casts assume each inherited method returns
 * this same builder.
 */
public class ModItemBuilder<T extends Item, P> extends ItemBuilder<T, P> {

    /**
     * Stays null unless overrideFactory is called, because the constructor hands its factory to
     * the base builder only; createEntry treats null as "keep the base factory".
     */
    private NonNullFunction<Item.Properties, ?> factory = null;
    // Own copies of the base properties and the property callbacks, read only after overrideFactory.
    private NonNullSupplier<Item.Properties> initialProperties = Item.Properties::new;
    private NonNullFunction<Item.Properties, Item.Properties> propertiesCallback = NonNullUnaryOperator.identity();

    /**
     * Protected, so code outside subclasses and this package goes through create, which also adds
     * the default model and lang.
     */
    protected ModItemBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        super(owner, parent, name, callback, factory);
    }

    /**
     * Default model and lang are applied.
     */
    public static <T extends Item, P> ModItemBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        return new ModItemBuilder<>(owner, parent, name, callback, factory)
                .defaultModel()
                .defaultLang();
    }

    //アイテムをかえたい場合
    public <S extends Item> ModItemBuilder<S, P> overrideFactory(NonNullFunction<Item.Properties, S> factory) {
        // The same instance is returned under a new type parameter, as in ModBlockBuilder.
        this.factory = factory;
        // Unchecked cast: only the type parameter changes, so settings already chained stay on
        // this builder.
        return (ModItemBuilder<S, P>) this;
    }

    @Override
    protected T createEntry() {
        // Without an override, the base factory and the base builder's own properties handling
        // produce the item.
        if (factory == null) {
            return super.createEntry();
        }
        // Example: initialProperties(s) followed by properties(a).properties(b) builds
        // b(a(s.get())) and hands that to the override factory; the cast to T is unchecked.
        return (T) factory.apply(propertiesCallback.apply(initialProperties.get()));
    }

    @Override
    public <OR> ModItemBuilder<T, P> onRegisterAfter(ResourceKey<? extends Registry<OR>> dependencyType, NonNullConsumer<? super T> callback) {
        return (ModItemBuilder<T, P>) super.onRegisterAfter(dependencyType, callback);
    }

    /**
     * langToolTip and the jpLang helpers return this result directly, so they rely on the narrowed
     * type here.
     */
    @Override
    public <D extends RegistrateProvider> ModItemBuilder<T, P> setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<Item, T>, D> cons) {
        return (ModItemBuilder<T, P>) super.setData(type, cons);
    }

    @Override
    public ModItemBuilder<T, P> defaultLang() {
        return (ModItemBuilder<T, P>) super.defaultLang();
    }

    @Override
    public ModItemBuilder<T, P> defaultModel() {
        return (ModItemBuilder<T, P>) super.defaultModel();
    }

    @Override
    public ModItemBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> cons) {
        return (ModItemBuilder<T, P>) super.recipe(cons);
    }

    @Override
    public ModItemBuilder<T, P> properties(NonNullUnaryOperator<Item.Properties> func) {
        // andThen keeps call order, so the first func passed runs first on the properties,
        // mirroring what the base builder receives.
        this.propertiesCallback = propertiesCallback.andThen(func);
        return (ModItemBuilder<T, P>) super.properties(func);
    }

    @Override
    public ModItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> cons) {
        return (ModItemBuilder<T, P>) super.model(cons);
    }

    @Override
    public ModItemBuilder<T, P> initialProperties(NonNullSupplier<Item.Properties> properties) {
        // Replaces only the starting supplier; callbacks already added with properties still run
        // on top of the new properties in createEntry.
        this.initialProperties = properties;
        return (ModItemBuilder<T, P>) super.initialProperties(properties);
    }

    @Override
    public ModItemBuilder<T, P> color(NonNullSupplier<Supplier<ItemColor>> colorHandler) {
        return (ModItemBuilder<T, P>) super.color(colorHandler);
    }

    @Override
    public <D extends RegistrateProvider> ModItemBuilder<T, P> addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        return (ModItemBuilder<T, P>) super.addMiscData(type, cons);
    }

    @Override
    public ModItemBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) {
        return (ModItemBuilder<T, P>) super.onRegister(callback);
    }

    @Override
    public ModItemBuilder<T, P> lang(String name) {
        return (ModItemBuilder<T, P>) super.lang(name);
    }

    @Override
    public ModItemBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider) {
        return (ModItemBuilder<T, P>) super.lang(langKeyProvider);
    }

    @Override
    public ModItemBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, String name) {
        return (ModItemBuilder<T, P>) super.lang(langKeyProvider, name);
    }

    //ToolTip
    public ModItemBuilder<T, P> langToolTip(String tooltip) {
        // The tooltip is attached through the default-language provider's addTooltip with the item
        // supplier ctx::get, at data generation rather than now.
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    public ModItemBuilder<T, P> langToolTip(List<String> tooltip) {
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    //JP

    public ModItemBuilder<T, P> jpLang(String name) {
        // The key comes from Item::m_5524_ of the built item, and the Japanese text is the
        // given name.
        return jpLang(Item::m_5524_, name);
    }

    public ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider) {
        // With no explicit name, the Japanese text is left to ModLangProvider.getAutomaticName,
        // called with the entry supplier and Registry.f_122904_ during data generation.
        return jpLang(langKeyProvider, (p, t) -> p.getAutomaticName(t, Registry.f_122904_));
    }

    public ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider, String name) {
        // The fixed name ignores both the provider and the entry supplier.
        return jpLang(langKeyProvider, (p, s) -> name);
    }

    /**
     * Both the key and the text are computed inside the LANG_JP callback from ctx.getEntry(), so
     * they reflect the registered entry at generation time; the name function receives a supplier
     * rather than the entry itself.
     */
    private ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<ModLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> {
            String key = langKeyProvider.apply(ctx.getEntry());
            prov.add(key, localizedNameProvider.apply(prov, ctx::getEntry));
        });
    }

    public ModItemBuilder<T, P> jpLangToolTip(String tooltip) {
        // Like langToolTip, but registered under LANG_JP, so the tooltip goes to the ja_jp
        // provider.
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    public ModItemBuilder<T, P> jpLangToolTip(List<String> tooltip) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

}
