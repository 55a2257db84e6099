// Stand-in for Registrate's BlockBuilder: a block, made from its factory, initial properties and property callbacks, and its item.
package jp.talnevex.repack.registrate.builders;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateBlockstateProvider;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.RegistryEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonNullUnaryOperator;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.RegistryObject;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
    private final NonNullFunction<BlockBehaviour.Properties, T> factory;
    private NonNullSupplier<BlockBehaviour.Properties> initialProperties;
    private NonNullFunction<BlockBehaviour.Properties, BlockBehaviour.Properties> propertiesCallback = NonNullUnaryOperator.identity();
    private final Set<TagKey<Block>> tags = new LinkedHashSet<>();
    private NonNullSupplier<Supplier<BlockColor>> colorHandler;

    protected BlockBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback,
                           NonNullFunction<BlockBehaviour.Properties, T> factory, NonNullSupplier<BlockBehaviour.Properties> initialProperties) {
        super(owner, parent, name, callback, Registry.f_122901_);
        this.factory = factory;
        this.initialProperties = initialProperties;
    }

    /** A stone block with the default blockstate, loot and name. */
    public static <T extends Block, P> BlockBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback,
                                                                 NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(owner, parent, name, callback, factory, () -> BlockBehaviour.Properties.m_60939_(Material.f_76278_))
                .defaultBlockstate().defaultLoot().defaultLang();
    }

    @Override
    protected T createEntry() { return factory.apply(propertiesCallback.apply(initialProperties.get())); }

    @Override
    protected RegistryEntry<T> createEntryWrapper(RegistryObject<T> delegate) { return new BlockEntry<>(delegate); }

    @Override
    public BlockEntry<T> register() { return (BlockEntry<T>) super.register(); }

    public BlockBuilder<T, P> initialProperties(Material material) {
        initialProperties = () -> BlockBehaviour.Properties.m_60939_(material);
        return this;
    }

    public BlockBuilder<T, P> initialProperties(NonNullSupplier<? extends Block> block) {
        initialProperties = () -> BlockBehaviour.Properties.m_60926_(block.get());
        return this;
    }

    public BlockBuilder<T, P> initialProperties(Material material, DyeColor color) {
        initialProperties = () -> BlockBehaviour.Properties.m_60941_(material, color);
        return this;
    }

    public BlockBuilder<T, P> initialProperties(Material material, MaterialColor color) {
        initialProperties = () -> BlockBehaviour.Properties.m_60944_(material, color);
        return this;
    }

    /** Adds a callback run on the properties before the factory, after the ones added before it. */
    public BlockBuilder<T, P> properties(NonNullUnaryOperator<BlockBehaviour.Properties> func) {
        propertiesCallback = propertiesCallback.andThen(func);
        return this;
    }

    /**
     * Only stores the handler, unlike Registrate's BlockBuilder, which also, when the first
     * handler is set, arranges on the client for the block's color handler to be registered.
     */
    public BlockBuilder<T, P> color(NonNullSupplier<Supplier<BlockColor>> colorHandler) {
        this.colorHandler = colorHandler;
        return this;
    }

    /** The tint handler given to color, null when none is; the client registers it. */
    public NonNullSupplier<Supplier<BlockColor>> getColorHandler() { return colorHandler; }

    /** The item of the block, made after the block and named like it; the block's name is its name. */
    public <I extends Item> ItemBuilder<I, BlockBuilder<T, P>> item(NonNullBiFunction<? super T, Item.Properties, ? extends I> factory) {
        return getOwner().<I, BlockBuilder<T, P>>item(this, getName(), p -> factory.apply(getEntry(), p))
                .setData(ProviderType.LANG, (ctx, prov) -> {})
                .model((ctx, prov) -> prov.blockItem(ctx::getEntry));
    }

    public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() {
        return item(BlockItem::new);
    }

    public BlockBuilder<T, P> simpleItem() {
        return item().build();
    }

    public BlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) {
        return setData(ProviderType.BLOCKSTATE, cons);
    }

    public BlockBuilder<T, P> defaultBlockstate() {
        return blockstate((ctx, prov) -> prov.simpleBlock(ctx.getEntry()));
    }

    public BlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) {
        return setData(ProviderType.LOOT, (ctx, prov) -> cons.accept(prov.blockTables(), ctx.getEntry()));
    }

    public BlockBuilder<T, P> defaultLoot() {
        return loot(RegistrateBlockLootTables::m_124288_);
    }

    public BlockBuilder<T, P> lang(String name) {
        return lang(Block::m_7705_, name);
    }

    public BlockBuilder<T, P> defaultLang() {
        return lang(Block::m_7705_);
    }

    public BlockBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> cons) {
        return setData(ProviderType.RECIPE, cons);
    }

    @SafeVarargs
    public final BlockBuilder<T, P> tag(TagKey<Block>... tags) {
        this.tags.addAll(Arrays.asList(tags));
        return setData(ProviderType.BLOCK_TAGS, (ctx, prov) -> this.tags.forEach(tag -> prov.addTag(tag).m_126582_(ctx.getEntry())));
    }
}
