// Stand-in for Registrate's ItemBuilder: an item, made from its factory, initial properties and property callbacks.
package jp.talnevex.repack.registrate.builders;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateItemModelProvider;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;
import jp.talnevex.repack.registrate.util.entry.RegistryEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonNullUnaryOperator;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ItemBuilder<T extends Item, P> extends AbstractBuilder<Item, T, P, ItemBuilder<T, P>> {
    private final NonNullFunction<Item.Properties, T> factory;
    private NonNullSupplier<Item.Properties> initialProperties = Item.Properties::new;
    private NonNullFunction<Item.Properties, Item.Properties> propertiesCallback = NonNullUnaryOperator.identity();
    private final Set<TagKey<Item>> tags = new LinkedHashSet<>();
    private NonNullSupplier<Supplier<ItemColor>> colorHandler;

    protected ItemBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        super(owner, parent, name, callback, Registry.f_122904_);
        this.factory = factory;
    }

    /** An item with the default model and name. */
    public static <T extends Item, P> ItemBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, NonNullFunction<Item.Properties, T> factory) {
        return new ItemBuilder<>(owner, parent, name, callback, factory).defaultModel().defaultLang();
    }

    @Override
    protected T createEntry() { return factory.apply(propertiesCallback.apply(initialProperties.get())); }

    @Override
    protected RegistryEntry<T> createEntryWrapper(RegistryObject<T> delegate) { return new ItemEntry<>(delegate); }

    @Override
    public ItemEntry<T> register() { return (ItemEntry<T>) super.register(); }

    public ItemBuilder<T, P> initialProperties(NonNullSupplier<Item.Properties> properties) {
        initialProperties = properties;
        return this;
    }

    /** Adds a callback run on the properties before the factory, after the ones added before it. */
    public ItemBuilder<T, P> properties(NonNullUnaryOperator<Item.Properties> func) {
        propertiesCallback = propertiesCallback.andThen(func);
        return this;
    }

    /**
     * Only stores the handler, unlike Registrate's ItemBuilder, which also, when the first handler
     * is set, arranges on the client for the item's color handler to be registered.
     */
    public ItemBuilder<T, P> color(NonNullSupplier<Supplier<ItemColor>> colorHandler) {
        this.colorHandler = colorHandler;
        return this;
    }

    /** The tint handler given to color, null when none is; the client registers it. */
    public NonNullSupplier<Supplier<ItemColor>> getColorHandler() { return colorHandler; }

    public ItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> cons) {
        return setData(ProviderType.ITEM_MODEL, cons);
    }

    public ItemBuilder<T, P> defaultModel() {
        return model((ctx, prov) -> prov.generated(ctx));
    }

    public ItemBuilder<T, P> lang(String name) {
        return lang(Item::m_5524_, name);
    }

    public ItemBuilder<T, P> defaultLang() {
        return lang(Item::m_5524_);
    }

    public ItemBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> cons) {
        return setData(ProviderType.RECIPE, cons);
    }

    @SafeVarargs
    public final ItemBuilder<T, P> tag(TagKey<Item>... tags) {
        this.tags.addAll(Arrays.asList(tags));
        return setData(ProviderType.ITEM_TAGS, (ctx, prov) -> this.tags.forEach(tag -> prov.addTag(tag).m_126582_(ctx.getEntry())));
    }
}
