package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.BuilderCallback;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.RegistrateLangProvider;
import com.tterrag.registrate.providers.RegistrateProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.List;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ModLangProvider;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.item.DyeColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/**
 * BlockBuilder whose overrides narrow their return type to ModBlockBuilder. This way, chained
 * calls can still reach langToolTip and the jp* methods. Each cast depends on the superclass
 * returning this same builder.
 */
public class ModBlockBuilder<T extends Block, P> extends BlockBuilder<T, P> {

    protected ModBlockBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<AbstractBlock.Properties, T> factory, NonNullSupplier<AbstractBlock.Properties> initialProperties) {
        super(owner, parent, name, callback, factory, initialProperties);
    }

    /**
     * Every block made here starts with the default blockstate, loot table and English name. Later
     * calls on the returned builder can set these again.
     */
    public static <T extends Block, P> ModBlockBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<AbstractBlock.Properties, T> factory, Material material) {
        // The properties are supplied lazily from material, so they are built only when the
        // supplier is called, not while the builder is being made.
        return new ModBlockBuilder<T, P>(owner, parent, name, callback, factory, () -> {
            return AbstractBlock.Properties.func_200945_a(material);
        }).defaultBlockstate().defaultLoot().defaultLang();
    }

    /**
     * Generate the default block state for this block.
     * 
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> defaultBlockstate() {
        return (ModBlockBuilder<T, P>) super.defaultBlockstate();
    }

    /**
     * Register a block state provider for this block.
     * 
     * @param cons
     *            Block state provider that will be called to generate block
     *            states
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) {
        return (ModBlockBuilder<T, P>) super.blockstate(cons);
    }

    /**
     * Create a simple item for this block.
     * 
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> simpleItem() {
        return (ModBlockBuilder<T, P>) super.simpleItem();
    }

    /**
     * Generate the block's default loot table.
     * 
     * @return this {@link BlockBuilder}
     * @see #loot(NonNullBiConsumer)
     */
    @Override
    public ModBlockBuilder<T, P> defaultLoot() {
        return (ModBlockBuilder<T, P>) super.defaultLoot();
    }

    /**
     * Set the properties for the provided block to inherit from.
     * 
     * @param block
     *            A {@link Supplier} for a {@link Block} that should be inherited
     *            from.
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        return (ModBlockBuilder<T, P>) super.initialProperties(block);
    }

    /**
     * Set the properties for the provided block to be based off of a
     * {@link Material} and {@link MaterialColor}.
     * 
     * @param material
     *            the {@link Material} for the block
     * @param color
     *            the {@link MaterialColor} for the block
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material, MaterialColor color) {
        return (ModBlockBuilder<T, P>) super.initialProperties(material, color);
    }

    /**
     * Set the properties for the provided block to be based off of a
     * {@link Material} and {@link DyeColor}.
     * 
     * @param material
     *            the {@link Material} for the block
     * @param color
     *            the {@link DyeColor} for the block
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material, DyeColor color) {
        return (ModBlockBuilder<T, P>) super.initialProperties(material, color);
    }

    /**
     * Set the properties for the provided block to be based off of a
     * {@link Material}.
     * 
     * @param material
     *            the {@link Material} for the block
     * @return this {@link BlockBuilder}.
     */
    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material) {
        return (ModBlockBuilder<T, P>) super.initialProperties(material);
    }

    /**
     * Register a custom tile entity for this block.
     * 
     * @param factory
     *            A {@link NonNullFunction} that produces a {@link TileEntity}
     *            given the {@link TileEntityType}.
     * @return this {@link BlockBuilder}
     */
    @Override
    public <TE extends TileEntity> ModBlockBuilder<T, P> simpleTileEntity(NonNullFunction<TileEntityType<TE>, ? extends TE> factory) {
        return (ModBlockBuilder<T, P>) super.simpleTileEntity(factory);
    }

    /**
     * Register a custom tile entity for this block.
     * 
     * @param factory
     *            A {@link NonNullSupplier} that produces a {@link TileEntity}.
     * @return this {@link BlockBuilder}
     */
    @Override
    @Deprecated
    public <TE extends TileEntity> ModBlockBuilder<T, P> simpleTileEntity(NonNullSupplier<? extends TE> factory) {
        return (ModBlockBuilder<T, P>) super.simpleTileEntity(factory);
    }

    /**
     * Set the {@link RenderType} layer for this block.
     * 
     * @param layer
     *            The layer to register for this block.
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) {
        return (ModBlockBuilder<T, P>) super.addLayer(layer);
    }

    /**
     * Set the {@link RegistrateLangProvider} used to generate the translation for
     * this block.
     * 
     * @param name
     *            The english name of this block
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> lang(String name) {
        return (ModBlockBuilder<T, P>) super.lang(name);
    }

    /*
     * Data Generation Callbacks
     */

    /**
     * Set the {@link RegistrateRecipeProvider} for this block.
     * 
     * @param cons
     *            The callback that should be invoked for recipe generation with the
     *            current {@link RegistrateRecipeProvider}.
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> cons) {
        return (ModBlockBuilder<T, P>) super.recipe(cons);
    }

    /**
     * Set the {@link RegistrateBlockLootTables} for this block.
     * 
     * @param cons
     *            The callback that should be invoked for loot table generation with
     *            the current {@link RegistrateBlockLootTables}
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) {
        return (ModBlockBuilder<T, P>) super.loot(cons);
    }

    /**
     * Generate the default translation for this block.
     * 
     * @return this {@link BlockBuilder}
     */
    @Override
    public ModBlockBuilder<T, P> defaultLang() {
        return (ModBlockBuilder<T, P>) super.defaultLang();
    }

    /**
     * Like the javadoc'd overrides above, the overrides below only narrow the return type for
     * chaining.
     */
    @Override
    public <D extends RegistrateProvider> ModBlockBuilder<T, P> addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        return (ModBlockBuilder<T, P>) super.addMiscData(type, cons);
    }

    @Override
    public ModBlockBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) {
        return (ModBlockBuilder<T, P>) super.onRegister(callback);
    }

    @Override
    public ModBlockBuilder<T, P> properties(NonNullUnaryOperator<AbstractBlock.Properties> func) {
        return (ModBlockBuilder<T, P>) super.properties(func);
    }

    @Override
    public <D extends RegistrateProvider> ModBlockBuilder<T, P> setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<Block, T>, D> cons) {
        return (ModBlockBuilder<T, P>) super.setData(type, cons);
    }

    @Override
    public ModBlockBuilder<T, P> color(NonNullSupplier<Supplier<IBlockColor>> colorHandler) {
        return (ModBlockBuilder<T, P>) super.color(colorHandler);
    }

    @Override
    public ModBlockBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider) {
        return (ModBlockBuilder<T, P>) super.lang(langKeyProvider);
    }

    @Override
    public ModBlockBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, String name) {
        return (ModBlockBuilder<T, P>) super.lang(langKeyProvider, name);
    }

    /**
     * Registers the tooltip through the LANG provider type. The block is passed as a supplier, so
     * it is resolved at generation time.
     */
    public ModBlockBuilder<T, P> langToolTip(String tooltip) {
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    /**
     * Same as the single-string form, but hands the whole list to addTooltip.
     */
    public ModBlockBuilder<T, P> langToolTip(List<String> tooltip) {
        return setData(ProviderType.LANG, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    /**
     * Uses Block::func_149739_a as the translation key, with label as the Japanese text.
     */
    public ModBlockBuilder<T, P> jpLang(String label) {
        return jpLang(Block::func_149739_a, label);
    }

    /**
     * Wraps the fixed name in a function that ignores the provider and the entry, so every call
     * yields the same text.
     */
    public ModBlockBuilder<T, P> jpLang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, String name) {
        return jpLang(langKeyProvider, (provider, supplier) -> {
            return name;
        });
    }

    /**
     * Writes to the LANG_JP provider type instead of LANG, so the Japanese entries end up in
     * separate generated data. The key comes from the registered entry at generation time, not
     * when the builder is made.
     */
    private ModBlockBuilder<T, P> jpLang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<ModLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.add(langKeyProvider.apply(ctx.getEntry()), localizedNameProvider.apply(prov, ctx::getEntry)));
    }

    /**
     * Japanese counterpart of langToolTip. It goes through LANG_JP, so it is kept apart from the
     * English tooltips.
     */
    public ModBlockBuilder<T, P> jpLangToolTip(String tooltip) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

    public ModBlockBuilder<T, P> jpLangToolTip(List<String> tooltip) {
        return setData(ProviderTypeInit.LANG_JP, (ctx, prov) -> prov.addTooltip(ctx::get, tooltip));
    }

}
