/*
 * Builds a menu type registration by narrowing the base menu builder's chained calls so they
 * return ModContainerBuilder, keeping the raw and Japanese language helpers available in a chain.
 * getOwner returns the owner as ModRegistrate, which addRawLang and addRawJPLang rely on to write
 * entries directly. jpLang registers a LANG_JP data consumer that derives the key from the
 * registered menu type and pairs it with a fixed name.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ModLangProvider;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;
import jp.talnevex.repack.registrate.builders.BuilderCallback;
import jp.talnevex.repack.registrate.builders.MenuBuilder;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.util.NonNullFunction;

@SuppressWarnings({"deprecation", "unsafe"})
public class ModContainerBuilder<T extends AbstractContainerMenu, S extends Screen & MenuAccess<T>, P> extends MenuBuilder<T, S, P> {


    // Takes a plain MenuFactory; both constructors pass every argument through unchanged.
    public ModContainerBuilder(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, S>> screenFactory) {
        super(owner, parent, name, callback, factory, screenFactory);
    }

    // Variant for a ForgeMenuFactory, otherwise identical to the first constructor.
    public ModContainerBuilder(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, S>> screenFactory) {
        super(owner, parent, name, callback, factory, screenFactory);
    }

    @Override
    public ModRegistrate<?> getOwner() {
        // The constructors accept only ModRegistrate owners, so the cast matches the owner that
        // was passed in.
        return (ModRegistrate<?>)super.getOwner();
    }

    @Override
    public <D extends RegistrateProvider> ModContainerBuilder<T, S, P> addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        // These overrides only narrow the return type to ModContainerBuilder.
        return (ModContainerBuilder<T, S, P>) super.addMiscData(type, cons);
    }

    @Override
    public ModContainerBuilder<T, S, P> onRegister(NonNullConsumer<? super MenuType<T>> callback) {
        return (ModContainerBuilder<T, S, P>) super.onRegister(callback);
    }

    @Override
    public <D extends RegistrateProvider> ModContainerBuilder<T, S, P> setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<MenuType<?>, MenuType<T>>, D> cons) {
        return (ModContainerBuilder<T, S, P>) super.setData(type, cons);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //////////        //DataGen
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public ModContainerBuilder<T, S, P> lang(net.minecraftforge.common.util.NonNullFunction<MenuType<T>, String> langKeyProvider) {
        // Delegates key handling entirely to the superclass.
        return (ModContainerBuilder<T, S, P>) super.lang(langKeyProvider);
    }

    @Override
    public ModContainerBuilder<T, S, P> lang(net.minecraftforge.common.util.NonNullFunction<MenuType<T>, String> langKeyProvider, String name) {
        // Same delegation, with a fixed English name.
        return (ModContainerBuilder<T, S, P>) super.lang(langKeyProvider, name);
    }

    //言語ファイルに直接値を指定する場合
    public ModContainerBuilder<T, S, P> addRawLang(String key, String value) {
        // Writes straight to the owner's raw lang table and returns this builder.
        this.getOwner().addRawLang(key, value);
        return this;
    }

    public ModContainerBuilder<T, S, P> jpLang(net.minecraftforge.common.util.NonNullFunction<MenuType<T>, String> langKeyProvider, String name) {
        // The Japanese name is fixed and ignores the provider and menu type.
        return jpLang(langKeyProvider, (p, s) -> name);
    }

    private ModContainerBuilder<T, S, P> jpLang(net.minecraftforge.common.util.NonNullFunction<MenuType<T>, String> langKeyProvider, NonNullBiFunction<ModLangProvider, NonNullSupplier<? extends MenuType<T>>, String> localizedNameProvider) {
        // The key function runs on the menu type during data generation, not when this method is
        // called.
        return setData(ProviderTypeInit.LANG_JP,(ctx, prov) -> prov.add(langKeyProvider.apply(ctx.get()), localizedNameProvider.apply(prov, ctx::get)));
    }

    //言語ファイルに直接値を指定する場合
    public ModContainerBuilder<T, S, P> addRawJPLang(String key, String value) {
        // Adds the entry through ModRegistrate.addRawJPLang, reached via the narrowed getOwner.
        this.getOwner().addRawJPLang(key, value);
        return this;
    }
}
