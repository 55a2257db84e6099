package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.Builder;
import com.tterrag.registrate.builders.BuilderCallback;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ModLangProvider;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Every override here only narrows the return type to ModItemBuilder, so chains that mix inherited
 * calls with langToolTip or jpLang still compile. The casts assume each inherited method returns
 * this same builder.
 */
public class ModItemBuilder<T extends Item, P> extends ItemBuilder<T, P> {


    protected ModItemBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        super(owner, parent, name, callback, factory);
    }

    /**
     * Same as the overload below with a null group: default model and lang are applied, and no
     * group is set.
     */
    public static <T extends Item, P> ModItemBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        return create(owner, parent, name, callback, factory, null);
    }

    public static <T extends Item, P> ModItemBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory,
                                                                  @Nullable NonNullSupplier<? extends ItemGroup> group) {
        // Defaults are applied before the group. A null group leaves the builder as it is. The
        // cast inside transform holds because the builder passed in is this ModItemBuilder.
        return new ModItemBuilder<>(owner, parent, name, callback, factory)
                .defaultModel()
                .defaultLang()
                .transform(ib -> group == null ? ib : ((ModItemBuilder<T, P>)ib).group(group));
    }

    /**
     * Left generic rather than narrowed, because the function passed in decides which builder type
     * comes back.
     */
    @Override
    public <R2 extends IForgeRegistryEntry<R2>, T2 extends R2, P2, S2 extends Builder<R2, T2, P2, S2>> S2 transform(NonNullFunction<ItemBuilder<T, P>, S2> func) {
        return super.transform(func);
    }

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
        return (ModItemBuilder<T, P>) super.properties(func);
    }

    @Override
    public ModItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> cons) {
        return (ModItemBuilder<T, P>) super.model(cons);
    }

    @Override
    public ModItemBuilder<T, P> initialProperties(NonNullSupplier<Item.Properties> properties) {
        return (ModItemBuilder<T, P>) super.initialProperties(properties);
    }

    @Override
    public ModItemBuilder<T, P> group(NonNullSupplier<? extends ItemGroup> group) {
        return (ModItemBuilder<T, P>) super.group(group);
    }

    @Override
    public ModItemBuilder<T, P> color(NonNullSupplier<Supplier<IItemColor>> colorHandler) {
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
        // Writes the tooltip through the default LANG provider. ctx::get defers the item lookup
        // until data generation runs.
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    public ModItemBuilder<T, P> langToolTip(List<String> tooltip) {
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    //JP

    public ModItemBuilder<T, P> jpLang(String name) {
        // The key comes from Item::func_77658_a of the built item, and the Japanese text is the
        // given name.
        return jpLang(Item::func_77658_a, name);
    }

    public ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider) {
        // With no name given, the text is whatever ModLangProvider.getAutomaticName returns for
        // the entry.
        return jpLang(langKeyProvider, (p, t) -> p.getAutomaticName(t));
    }

    public ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider, String name) {
        return jpLang(langKeyProvider, (p, s) -> name);
    }

    /**
     * Shared body of the jpLang overloads, run only during data generation under LANG_JP. The key
     * is taken from the built entry, then the text is produced with the provider and a supplier of
     * that entry.
     */
    private ModItemBuilder<T, P> jpLang(NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<ModLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> {
            String key = langKeyProvider.apply(ctx.getEntry());
            prov.add(key, localizedNameProvider.apply(prov, ctx::getEntry));
        });
    }

    /**
     * Same as langToolTip, but the tooltip goes to the LANG_JP provider instead of the default
     * one.
     */
    public ModItemBuilder<T, P> jpLangToolTip(String tooltip) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    public ModItemBuilder<T, P> jpLangToolTip(List<String> tooltip) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

}
