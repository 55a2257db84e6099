/*
 * Builds one block registration and its generated data, and narrows the base block builder's
 * chained calls so they return ModBlockBuilder. It keeps its own copy of the initial properties
 * supplier and of every properties() function, so createEntry can build the block itself when
 * overrideFactory has supplied a replacement factory. English and Japanese names and tooltips are
 * collected in two language-data objects whose consumers are registered with the LANG and LANG_JP
 * provider types and read when data generation runs. The tooltip line count is passed into any
 * ToolTipBlock at creation, and the first item builder requested is cached and returned by every
 * later item call.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.block.ToolTipBlock;
import jp.talnevex.artansprojectcoremod.item.BurnBlockItem;
import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.common.LanguageData;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ModLangProvider;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;
import jp.talnevex.repack.registrate.builders.BlockBuilder;
import jp.talnevex.repack.registrate.builders.BuilderCallback;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateAdvancementProvider;
import jp.talnevex.repack.registrate.providers.RegistrateBlockstateProvider;
import jp.talnevex.repack.registrate.providers.RegistrateLangProvider;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonNullUnaryOperator;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.Registry;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

/**
 * The unchecked casts to ModBlockBuilder only hold while the superclass methods hand back this
 * same builder instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ModBlockBuilder<T extends Block, P> extends BlockBuilder<T, P> {

    // Name and tooltip settings for the LANG provider; lang and langToolTip both write into this
    // one object, so its single consumer emits every piece set before data generation runs.
    private final USLanguageData<T> usLanguageData = new USLanguageData<>();
    // Same role as usLanguageData, but emitted through ModLangProvider under
    // ProviderTypeInit.LANG_JP.
    private final BlockLanguageData<T> jpLanguageData = new BlockLanguageData<>();

    // Null means the superclass builds the block with the constructor's factory; a non-null value
    // selects the local path in createEntry.
    private NonNullFunction<BlockBehaviour.Properties, ?> factory = null;
    // The constructor sets it from its argument and each initialProperties override replaces it.
    // createEntry reads it only when overrideFactory has been called.
    private NonNullSupplier<BlockBehaviour.Properties> initialProperties;
    // Composition of every properties() function in call order, starting from identity; used only
    // on the overrideFactory path.
    private NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> propertiesCallback = NonNullUnaryOperator.identity();
    // Number of tooltip lines given to a ToolTipBlock; the last langToolTip or jpLangToolTip call
    // sets it, and 0 means none was given.
    private int toolTipLength = 0;

    //アイテムビルダーのキャッシュ用変数
    private ModItemBuilder<?, BlockBuilder<T, P>> item = null;

    // The supplier is also stored locally so createEntry can produce properties without going
    // through the superclass.
    protected ModBlockBuilder(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback,
                              NonNullFunction<BlockBehaviour.Properties, T> factory,
                              NonNullSupplier<BlockBehaviour.Properties> initialProperties) {
        super(owner, parent, name, callback, factory, initialProperties);
        this.initialProperties = initialProperties;
    }

    // Properties start from the given material, and default blockstate, loot and lang data are
    // attached before the builder is returned.
    public static <T extends Block, P> ModBlockBuilder<T, P> create(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback,
                                                                    NonNullFunction<BlockBehaviour.Properties, T> factory, Material material) {
        return new ModBlockBuilder<T, P>(owner, parent, name, callback, factory, () -> BlockBehaviour.Properties.m_60939_(material))
                .defaultBlockstate()
                .defaultLoot()
                .defaultLang();
    }

    //ブロックをかえたい場合
    public <S extends Block> ModBlockBuilder<S, P> overrideFactory(NonNullFunction<BlockBehaviour.Properties, S> factory) {
        // The superclass keeps its original factory; only this field changes, and the same
        // instance is retyped to the new block type S.
        this.factory = factory;
        return (ModBlockBuilder<S, P>) this;
    }

    @Override
    protected T createEntry() {
        T block;
        // Override path: fresh properties from the supplier, then the accumulated callbacks, then
        // the replacement factory, e.g. properties(a) then properties(b) yields
        // factory(b(a(initial))).
        if (factory == null) {
            block = super.createEntry();
        } else {
            BlockBehaviour.Properties properties = initialProperties.get();
            properties = propertiesCallback.apply(properties);
            block = (T) factory.apply(properties);
        }

        // For example, langToolTip("x", "y") leaves toolTipLength at 2, which the block receives
        // here.
        if(block instanceof ToolTipBlock) {
            ((ToolTipBlock)block).setToolTipLength(this.toolTipLength);
        }

        return block;
    }

    //ブロックのベース変更時
    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material) {
        // Each initialProperties override refreshes the local supplier before delegating, so both
        // creation paths start from the same base.
        this.initialProperties = () -> BlockBehaviour.Properties.m_60939_(material);
        return (ModBlockBuilder<T, P>) super.initialProperties(material);
    }

    @Override
    public ModBlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        // block.get() runs only when the supplier is called in createEntry, so the source block
        // must exist by then.
        this.initialProperties = () -> BlockBehaviour.Properties.m_60926_(block.get());
        return (ModBlockBuilder<T, P>) super.initialProperties(block);
    }

    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material, DyeColor color) {
        this.initialProperties = () -> BlockBehaviour.Properties.m_60941_(material, color);
        return (ModBlockBuilder<T, P>) super.initialProperties(material, color);
    }

    @Override
    public ModBlockBuilder<T, P> initialProperties(Material material, MaterialColor color) {
        this.initialProperties = () -> BlockBehaviour.Properties.m_60944_(material, color);
        return (ModBlockBuilder<T, P>) super.initialProperties(material, color);
    }

    @Override
    public ModBlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> func) {
        // andThen runs earlier functions first, matching the order in which properties() was
        // called.
        this.propertiesCallback = propertiesCallback.andThen(func);
        return (ModBlockBuilder<T, P>) super.properties(func);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //////////        //DataGen
    ////////////////////////////////////////////////////////////////////////////////
    @Override
    public <D extends RegistrateProvider> ModBlockBuilder<T, P> addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        // These data-generation overrides only narrow the return type to ModBlockBuilder.
        return (ModBlockBuilder<T, P>) super.addMiscData(type, cons);
    }

    @Override
    public ModBlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) {
        return (ModBlockBuilder<T, P>) super.blockstate(cons);
    }

    @Override
    public ModBlockBuilder<T, P> color(NonNullSupplier<Supplier<BlockColor>> colorHandler) {
        return (ModBlockBuilder<T, P>) super.color(colorHandler);
    }

    @Override
    public ModBlockBuilder<T, P> defaultBlockstate() {
        return (ModBlockBuilder<T, P>) super.defaultBlockstate();
    }

    @Override
    public ModBlockBuilder<T, P> defaultLang() {
        return (ModBlockBuilder<T, P>) super.defaultLang();
    }

    @Override
    public ModBlockBuilder<T, P> defaultLoot() {
        return (ModBlockBuilder<T, P>) super.defaultLoot();
    }

    @Override
    public ModBlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) {
        return (ModBlockBuilder<T, P>) super.loot(cons);
    }

    @Override
    public ModBlockBuilder<T, P> onRegister(NonNullConsumer<? super T> callback) {
        return (ModBlockBuilder<T, P>) super.onRegister(callback);
    }

    @Override
    public ModBlockBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> cons) {
        return (ModBlockBuilder<T, P>) super.recipe(cons);
    }

    @Override
    public <D extends RegistrateProvider> ModBlockBuilder<T, P> setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<Block, T>, D> cons) {
        return (ModBlockBuilder<T, P>) super.setData(type, cons);
    }

    @Override
    public ModBlockBuilder<T, P> simpleItem() {
        return (ModBlockBuilder<T, P>) super.simpleItem();
    }

    public ModBlockBuilder<T, P> simpleBurnItem(int burnTime) {
        // build() returns the item builder's parent, which is this builder; if an item builder was
        // already cached, that one is built and burnTime goes unused.
        return (ModBlockBuilder<T, P>) item((b, p) -> new BurnBlockItem(b, p, burnTime)).build();
    }

    @Override
    public ModItemBuilder<BlockItem, BlockBuilder<T, P>> item() {
        // Only the first item request creates the builder; later calls return the same one,
        // whatever item type they ask for.
        if(item == null) {
            item = (ModItemBuilder<?, BlockBuilder<T, P>>) super.item();
        }
        return (ModItemBuilder<BlockItem, BlockBuilder<T, P>>) item;
    }

    public ModItemBuilder<BurnBlockItem, BlockBuilder<T, P>> burnItem(int burnTime) {
        // Unlike simpleBurnItem, this returns the item builder unbuilt so it can be configured
        // further.
        return item((b, p) -> new BurnBlockItem(b, p, burnTime));
    }

    @Override
    public <I extends Item> ModItemBuilder<I, BlockBuilder<T, P>> item(NonNullBiFunction<? super T, Item.Properties, ? extends I> factory) {
        // Shares the cache with item(), so the factory is only used when no item builder exists
        // yet.
        if(item == null) {
            item = (ModItemBuilder<?, BlockBuilder<T, P>>) super.item(factory);
        }
        return (ModItemBuilder<I, BlockBuilder<T, P>>) item;
    }

    //ブロックの名前設定(ロケールデータ生成)
    @Override
    public ModBlockBuilder<T, P> lang(String name) {
        // The language key comes from the block's own key method, paired with the given fixed
        // name.
        return lang(block -> block.m_7705_(), name);
    }

    @Override
    public ModBlockBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider) {
        // The name is generated by the lang provider's getAutomaticName for the entry in the given
        // registry.
        return lang(langKeyProvider, (p, t) -> p.getAutomaticName(t, Registry.f_122901_));
    }

    @Override
    public ModBlockBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, String name) {
        // The name ignores the provider and entry and is always the given string.
        return lang(langKeyProvider, (p, s) -> name);
    }

    private ModBlockBuilder<T, P> lang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<RegistrateLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        // The consumer reads the stored functions when data generation runs, so the values set
        // last are the ones written.
        usLanguageData.setLangFunction(langKeyProvider, localizedNameProvider);
        return setData(ProviderType.LANG, usLanguageData::consumer);
    }

    //言語ファイルに直接値を指定する場合
    public ModBlockBuilder<T, P> addRawLang(String key, String value) {
        // Goes straight to the owner's raw lang table and skips the per-block language data.
        getOwner().addRawLang(key, value);
        return this;
    }

    //ツールチップ用言語ファイルデータ生成
    public ModBlockBuilder<T, P> langToolTip(String tooltip) {
        usLanguageData.setToolTip(tooltip);
        // A single string counts as one tooltip line; Java picks this overload over the varargs
        // one for one argument.
        this.toolTipLength = 1;
        return setData(ProviderType.LANG, usLanguageData::consumer);
    }

    public ModBlockBuilder<T, P> langToolTip(String... tooltip) {
        usLanguageData.setToolTip(tooltip);
        // The line count is the array length, so calling with no arguments sets it to 0.
        this.toolTipLength = tooltip.length;
        return setData(ProviderType.LANG, usLanguageData::consumer);
    }

    //ブロックの名前設定(日本語ロケールデータ生成)
    public ModBlockBuilder<T, P> jpLang(String label) {
        // The key comes from the block's own key method, as in lang(String).
        return jpLang(block -> block.m_7705_(), label);
    }

    public ModBlockBuilder<T, P> jpLang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, String name) {
        // The Japanese name is fixed and ignores the provider and entry.
        return jpLang(langKeyProvider, (p, s) -> name);
    }

    private ModBlockBuilder<T, P> jpLang(net.minecraftforge.common.util.NonNullFunction<T, String> langKeyProvider, NonNullBiFunction<ModLangProvider, NonNullSupplier<? extends T>, String> localizedNameProvider) {
        // Stores the functions in jpLanguageData and registers its consumer under LANG_JP.
        jpLanguageData.setLangFunction(langKeyProvider, localizedNameProvider);
        return setData(ProviderTypeInit.LANG_JP, jpLanguageData::consumer);
    }

    //言語ファイルに直接値を指定する場合
    public ModBlockBuilder<T, P> addRawJPLang(String key, String value) {
        ((ModRegistrate)getOwner()).addRawJPLang(key, value);
        // Returns this builder unchanged after adding the raw Japanese entry through the owner
        // cast to ModRegistrate.
        return this;
    }

    //ツールチップ用言語ファイルデータ生成
    public ModBlockBuilder<T, P> jpLangToolTip(String tooltip) {
        jpLanguageData.setToolTip(tooltip);
        // Also sets toolTipLength, which is shared with the English tooltip calls.
        this.toolTipLength = 1;
        return setData(ProviderTypeInit.LANG_JP, jpLanguageData::consumer);
    }

    public ModBlockBuilder<T, P> jpLangToolTip(String... tooltip) {
        jpLanguageData.setToolTip(tooltip);
        // With no arguments the line count becomes 0.
        this.toolTipLength = tooltip.length;
        return setData(ProviderTypeInit.LANG_JP, jpLanguageData::consumer);
    }

    //進捗データ生成
    public ModBlockBuilder<T, P> advancement(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateAdvancementProvider> cons) {
        // Registers advancement generation for this block with the ADVANCEMENT provider type.
        return setData(ProviderType.ADVANCEMENT, cons);
    }

    // Public so Japanese language data can be reused elsewhere; each part is written only if it
    // was set, and both tooltip forms are written when both exist.
    public static class BlockLanguageData<M extends Block> extends LanguageData<Block, M, ModLangProvider> {
        @Override
        public void consumer(DataGenContext<Block, M> ctx, ModLangProvider prov) {
            // A name entry needs both the key function and the name function; otherwise only
            // tooltips are written.
            if (langKeyProvider != null && localizedNameProvider != null) {
                prov.add(langKeyProvider.apply(ctx.getEntry()), localizedNameProvider.apply(prov, ctx::getEntry));
            }
            if (toolTip != null){
                prov.addTooltip(ctx::get, toolTip);
            }
            if (toolTipList != null){
                prov.addTooltip(ctx::get, toolTipList);
            }
        }
    }

    // Same emission logic as BlockLanguageData, targeting the default RegistrateLangProvider.
    private static class USLanguageData<M extends Block> extends LanguageData<Block, M, RegistrateLangProvider> {
        @Override
        public void consumer(DataGenContext<Block, M> ctx, RegistrateLangProvider prov) {
            if (langKeyProvider != null && localizedNameProvider != null) {
                prov.add(langKeyProvider.apply(ctx.getEntry()), localizedNameProvider.apply(prov, ctx::getEntry));
            }
            if (toolTip != null){
                prov.addTooltip(ctx::get, toolTip);
            }
            if (toolTipList != null){
                prov.addTooltip(ctx::get, toolTipList);
            }
        }
    }
}
