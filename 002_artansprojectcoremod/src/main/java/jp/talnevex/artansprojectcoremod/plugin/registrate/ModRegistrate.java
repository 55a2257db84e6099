/*
 * Extends AbstractRegistrate with extra data-generation entries, tag key helpers, registry lookups
 * and builder factories that return this mod's own builder types. Japanese lang pairs,
 * child-to-parent tag links and raw advancement consumers go into four lists. Each list is created
 * lazily, and only while data generation runs. On first access, each list registers a generator
 * whose lambda closes over that same list, so entries added later are still emitted. The item,
 * block, menu and blockEntity overloads chain down to one full form per kind. That form passes a
 * ModItemBuilder, ModBlockBuilder, ModContainerBuilder or ModTileEntityBuilder factory to entry().
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModContainerBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModTileEntityBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;
import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.builders.BlockEntityBuilder;
import jp.talnevex.repack.registrate.builders.MenuBuilder;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateAdvancementProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;
import org.jetbrains.annotations.NotNull;

public class ModRegistrate<T extends ModRegistrate<T>> extends AbstractRegistrate<T> {
    /**
     * Holds the mod id given to the constructor. It is used as the namespace for getResource and
     * as the owner of registers built by createRegister.
     */
    private final String MOD_ID;
    /**
     * DatagenModLoader.isRunningDataGen is asked once, on first get, and the answer is reused by
     * every add method.
     */
    private final NonNullSupplier<Boolean> doDatagen = NonNullSupplier.lazy(DatagenModLoader::isRunningDataGen);
    /**
     * On its first get, this registers a LANG_JP generator and returns the list that generator
     * reads. Pairs are added here as (key, value) and later emitted with prov.add.
     */
    private final NonNullSupplier<List<Pair<String, String>>> extraLang = NonNullSupplier.lazy(() -> {
        List<Pair<String, String>> ret = new ArrayList<>();
        addDataGenerator(ProviderTypeInit.LANG_JP, prov -> ret.forEach(p -> prov.add(p.getKey(), p.getValue())));
        return ret;
    });
    /**
     * Each pair is (child, parent). The generator calls m_206428_ with the child on the builder
     * returned by addTag for the parent tag.
     */
    private final NonNullSupplier<List<Pair<TagKey<Block>, TagKey<Block>>>> extraBlockTags = NonNullSupplier.lazy(() -> {
        List<Pair<TagKey<Block>, TagKey<Block>>> ret = new ArrayList<>();
        addDataGenerator(ProviderType.BLOCK_TAGS, prov -> ret.forEach(p -> prov.addTag(p.getValue()).m_206428_(p.getKey())));
        return ret;
    });
    /**
     * This works the same way as extraBlockTags, but for item tags under ProviderType.ITEM_TAGS.
     */
    private final NonNullSupplier<List<Pair<TagKey<Item>, TagKey<Item>>>> extraItemTags = NonNullSupplier.lazy(() -> {
        List<Pair<TagKey<Item>, TagKey<Item>>> ret = new ArrayList<>();
        addDataGenerator(ProviderType.ITEM_TAGS, prov -> ret.forEach(p -> prov.addTag(p.getValue()).m_206428_(p.getKey())));
        return ret;
    });
    /**
     * Each stored consumer gets the RegistrateAdvancementProvider once that provider's generator
     * runs.
     */
    private final NonNullSupplier<List<NonNullConsumer<RegistrateAdvancementProvider>>> extraAdvancement = NonNullSupplier.lazy(() -> {
        List<NonNullConsumer<RegistrateAdvancementProvider>> ret = new ArrayList<>();
        addDataGenerator(ProviderType.ADVANCEMENT, prov -> ret.forEach(p -> p.accept(prov)));
        return ret;
    });
    @Nullable
    private NonNullSupplier<? extends CreativeModeTab> currentGroup;

    protected ModRegistrate(String modid) {
        super(modid);
        MOD_ID = modid;
    }

    /**
     * Places the name in this mod's namespace: "gear" becomes MOD_ID:gear.
     */
    public ResourceLocation getResource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }

    @Override
    protected T registerEventListeners(IEventBus bus) {
        return super.registerEventListeners(bus);
    }

    /**
     * The returned DeferredRegister is bound to MOD_ID. The caller still has to register it on an
     * event bus for its entries to take effect.
     */
    public <S> DeferredRegister<S> createRegister(ResourceKey<Registry<S>> resourceKey) {
        return DeferredRegister.create(resourceKey, MOD_ID);
    }

    @Override
    public T defaultCreativeTab(ResourceKey<CreativeModeTab> creativeModeTab) {
        return super.defaultCreativeTab(creativeModeTab);
    }

    /**
     * When data generation is not running, the consumer is dropped. In both cases this returns
     * itself cast to T, so calls can be chained.
     */
    public T addRawAdvancement(NonNullConsumer<RegistrateAdvancementProvider> consumer) {
        if (doDatagen.get()) {
            extraAdvancement.get().add(consumer);
        }
        return (T) this;
    }

    /**
     * The value is recorded only during data generation. The component built from the key by
     * Component.m_237115_ is returned either way, so callers can use it at runtime.
     */
    public MutableComponent addRawJPLang(String key, String value) {
        if (doDatagen.get()) {
            extraLang.get().add(Pair.of(key, value));
        }
        return Component.m_237115_(key);
    }

    public TagKey<Item> itemForgeTag(String name) {
        return itemTag("forge", name);
    }

    public TagKey<Item> itemTag(String name) {
        return itemTag(getModid(), name);
    }

    /**
     * The id is built by joining group and name with a colon and parsing the result: ("forge",
     * "ingots/copper") becomes forge:ingots/copper.
     */
    public TagKey<Item> itemTag(String group, String name) {
        return TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(group + ":" + name));
    }

    /**
     * The child tag is created in this mod's namespace through itemTag(name) before it is linked
     * to the parent.
     */
    public TagKey<Item> addItemTag(TagKey<Item> parent, String name) {
        return addItemTag(parent, itemTag(name));
    }

    /**
     * The pair is stored as (child, parent), the reverse of the argument order, because the
     * extraItemTags generator reads the key as the child. The child is returned even when nothing
     * is recorded.
     */
    public TagKey<Item> addItemTag(TagKey<Item> parent, TagKey<Item> child) {
        if (doDatagen.get()) {
            extraItemTags.get().add(Pair.of(child, parent));
        }
        return child;
    }

    /**
     * Block tags under the "forge" namespace, built through blockTag(group, name).
     */
    public TagKey<Block> blockForgeTag(String name) {
        return blockTag("forge", name);
    }

    public TagKey<Block> blockTag(String name) {
        return blockTag(getModid(), name);
    }

    /**
     * This mirrors itemTag(group, name) but uses the block registry key.
     */
    public TagKey<Block> blockTag(String group, String name) {
        return TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), new ResourceLocation(group + ":" + name));
    }

    public TagKey<Block> addBlockTag(TagKey<Block> parent, String name) {
        return addBlockTag(parent, blockTag(name));
    }

    /**
     * As with item tags, the pair is stored child first. Outside data generation, only the child
     * key is returned.
     */
    public TagKey<Block> addBlockTag(TagKey<Block> parent, TagKey<Block> child) {
        if (doDatagen.get()) {
            extraBlockTags.get().add(Pair.of(child, parent));
        }
        return child;
    }

    @NotNull
    public Optional<Holder.Reference<Item>> getItem(ResourceLocation resourceLocation) {
        // Returns an empty Optional when nothing is registered under the location.
        return ForgeRegistries.ITEMS.getDelegate(resourceLocation);
    }

    @NotNull
    public Optional<Holder.Reference<Item>> getItem(String label) {
        // The label is looked up in this mod's namespace through getResource.
        return getItem(getResource(label));
    }

    @NotNull
    public Optional<Holder.Reference<Block>> getBlock(ResourceLocation resourceLocation) {
        return ForgeRegistries.BLOCKS.getDelegate(resourceLocation);
    }

    @NotNull
    public Optional<Holder.Reference<Block>> getBlock(String label) {
        return getBlock(getResource(label));
    }

    @Override
    public <S extends Item> ModItemBuilder<S, T> item(NonNullFunction<Item.Properties, S> factory) {
        // Overloads without a parent use self(), and overloads without a name use currentName().
        // All of them end in the four-argument form.
        return item(self(), factory);
    }

    @Override
    public <S extends Item> ModItemBuilder<S, T> item(String name, NonNullFunction<Item.Properties, S> factory) {
        return item(self(), name, factory);
    }

    @Override
    public <S extends Item, P> ModItemBuilder<S, P> item(P parent, NonNullFunction<Item.Properties, S> factory) {
        return item(parent, currentName(), factory);
    }

    @Override
    public <S extends Item, P> ModItemBuilder<S, P> item(P parent, String name, NonNullFunction<Item.Properties, S> factory) {
        // entry() hands a callback to the factory, and ModItemBuilder.create receives it with this
        // registrate, the parent and the name.
        return entry(name, callback -> ModItemBuilder.create(this, parent, name, callback, factory));
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(NonNullFunction<BlockBehaviour.Properties, S> factory) {
        return block(self(), factory);
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(String name, NonNullFunction<BlockBehaviour.Properties, S> factory) {
        return block(self(), name, factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, NonNullFunction<BlockBehaviour.Properties, S> factory) {
        return block(parent, currentName(), factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory) {
        // Every block built through these overloads passes Material.f_76278_ to
        // ModBlockBuilder.create.
        return entry(name, callback -> ModBlockBuilder.create(this, parent, name, callback, factory, Material.f_76278_));
    }

    @Override
    public <S extends AbstractContainerMenu, SC extends Screen & MenuAccess<S>> ModContainerBuilder<S, SC, T> menu(MenuBuilder.MenuFactory<S> factory, NonNullSupplier<MenuBuilder.ScreenFactory<S, SC>> screenFactory) {
        // The menu overloads come in two chains: one for MenuBuilder.MenuFactory and one for
        // ForgeMenuFactory. They share the same defaulting of name and parent.
        return menu(currentName(), factory, screenFactory);
    }

    @Override
    public <S extends AbstractContainerMenu, SC extends Screen & MenuAccess<S>> ModContainerBuilder<S, SC, T> menu(String name, MenuBuilder.MenuFactory<S> factory, NonNullSupplier<MenuBuilder.ScreenFactory<S, SC>> screenFactory) {
        return menu(self(), name, factory, screenFactory);
    }

    @Override
    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> ModContainerBuilder<T, SC, P> menu(P parent, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(parent, currentName(), factory, screenFactory);
    }

    @Override
    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> ModContainerBuilder<T, SC, P> menu(P parent, String name, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        // Both chains end by constructing a ModContainerBuilder with the factory and the screen
        // factory supplier.
        return entry(name, callback -> new ModContainerBuilder<>(this, parent, name, callback, factory, screenFactory));
    }

    @Override
    public <S extends AbstractContainerMenu, SC extends Screen & MenuAccess<S>> ModContainerBuilder<S, SC, T> menu(MenuBuilder.ForgeMenuFactory<S> factory, NonNullSupplier<MenuBuilder.ScreenFactory<S, SC>> screenFactory) {
        return menu(currentName(), factory, screenFactory);
    }

    @Override
    public <S extends AbstractContainerMenu, SC extends Screen & MenuAccess<S>> ModContainerBuilder<S, SC, T> menu(String name, MenuBuilder.ForgeMenuFactory<S> factory, NonNullSupplier<MenuBuilder.ScreenFactory<S, SC>> screenFactory) {
        return menu(self(), name, factory, screenFactory);
    }

    @Override
    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> ModContainerBuilder<T, SC, P> menu(P parent, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(parent, currentName(), factory, screenFactory);
    }

    @Override
    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> ModContainerBuilder<T, SC, P> menu(P parent, String name, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return entry(name, callback -> new ModContainerBuilder<>(this, parent, name, callback, factory, screenFactory));
    }


    @Override
    public <S extends BlockEntity> ModTileEntityBuilder<S, T> blockEntity(BlockEntityBuilder.BlockEntityFactory<S> factory) {
        // The blockEntity overloads pass this cast to T as the parent, instead of calling self(),
        // when no parent is given.
        return blockEntity((T) this, factory);
    }

    @Override
    public <S extends BlockEntity> ModTileEntityBuilder<S, T> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<S> factory) {
        return blockEntity((T) this, name, factory);
    }

    @Override
    public <S extends BlockEntity, P> ModTileEntityBuilder<S, P> blockEntity(P parent, BlockEntityBuilder.BlockEntityFactory<S> factory) {
        return blockEntity(parent, currentName(), factory);
    }

    @Override
    public <S extends BlockEntity, P> ModTileEntityBuilder<S, P> blockEntity(P parent, String name, BlockEntityBuilder.BlockEntityFactory<S> factory) {
        // The full form passes entry()'s callback to ModTileEntityBuilder.create together with the
        // parent, the name and the factory.
        return entry(name, (callback) -> ModTileEntityBuilder.create(this, parent, name, callback, factory));
    }
}
