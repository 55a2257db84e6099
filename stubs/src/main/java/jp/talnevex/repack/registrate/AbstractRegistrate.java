// Stand-in for Registrate's AbstractRegistrate: hands out builders, registers their entries on the mod bus and runs their data generators.
package jp.talnevex.repack.registrate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.talnevex.repack.registrate.builders.AbstractBuilder;
import jp.talnevex.repack.registrate.builders.BlockBuilder;
import jp.talnevex.repack.registrate.builders.BlockEntityBuilder;
import jp.talnevex.repack.registrate.builders.BuilderCallback;
import jp.talnevex.repack.registrate.builders.ItemBuilder;
import jp.talnevex.repack.registrate.builders.MenuBuilder;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.util.entry.RegistryEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private final String modid;
    private String currentName;
    private final Map<Object, Registration<?, ?>> registrations = new LinkedHashMap<>();
    private final Map<ProviderType<?>, Map<Object, NonNullConsumer<? extends RegistrateProvider>>> dataGenerators = new LinkedHashMap<>();
    private final Map<ResourceKey<?>, List<Runnable>> pending = new LinkedHashMap<>();
    private final Set<ResourceKey<?>> registered = new HashSet<>();

    protected AbstractRegistrate(String modid) {
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public S self() { return (S) this; }

    public String getModid() { return modid; }

    /** Names the entries that the builder methods without a name create next. */
    public S object(String name) {
        this.currentName = name;
        return self();
    }

    /**
     * In this stub this returns null when object(...) has not been called. Registrate's
     * currentName throws a NullPointerException saying the current name is not set.
     */
    protected String currentName() {
        return currentName;
    }

    /**
     * This stub ignores the tab and changes nothing. In Registrate, the tab becomes the creative
     * tab that entries built afterwards are placed in.
     */
    public S defaultCreativeTab(ResourceKey<CreativeModeTab> creativeModeTab) {
        return self();
    }

    /** Hooks registration and data gathering to the mod bus. */
    protected S registerEventListeners(IEventBus bus) {
        bus.addListener(this::onRegisterEvent);
        bus.addListener(this::onGatherData);
        return self();
    }

    public <B extends AbstractBuilder<?, ?, ?, ?>> B entry(String name, NonNullFunction<BuilderCallback, B> factory) {
        return factory.apply(this::accept);
    }

    private <R, T extends R> RegistryEntry<T> accept(AbstractBuilder<R, T, ?, ?> builder, NonNullSupplier<? extends T> factory,
                                                     NonNullFunction<RegistryObject<T>, ? extends RegistryEntry<T>> entryFactory) {
        RegistryObject<T> delegate = RegistryObject.create(new ResourceLocation(modid, builder.getName()), builder.getRegistryKey());
        // A builder registered again replaces its earlier registration: one entry per name and registry.
        registrations.put(List.of(builder.getRegistryKey(), builder.getName()), new Registration<>(builder.getRegistryKey(), delegate, factory));
        return entryFactory.apply(delegate);
    }

    /** Runs the callback with the entry once the entry is registered. */
    public <R, T extends R> void addRegisterCallback(String name, ResourceKey<? extends Registry<R>> registryKey, NonNullConsumer<? super T> callback) {
        ResourceLocation id = new ResourceLocation(modid, name);
        afterRegister(registryKey, () -> callback.accept(RegistryObject.<R, T>create(id, registryKey).get()));
    }

    /** Runs the action once this registrate's entries of the registry are registered, at once if they already are. */
    public void afterRegister(ResourceKey<?> registryKey, Runnable action) {
        if (registered.contains(registryKey)) action.run();
        else pending.computeIfAbsent(registryKey, k -> new ArrayList<>()).add(action);
    }

    private void onRegisterEvent(RegisterEvent event) {
        ResourceKey<?> registryKey = event.getRegistryKey();
        for (Registration<?, ?> registration : registrations.values()) {
            if (registration.registryKey.equals(registryKey)) registration.register(event);
        }
        registered.add(registryKey);
        List<Runnable> actions = pending.remove(registryKey);
        if (actions != null) actions.forEach(Runnable::run);
    }

    private void onGatherData(GatherDataEvent event) {
        for (ProviderType<?> type : ProviderType.types()) event.getGenerator().addProvider(true, type.create(this, event));
    }

    /** Sets the generator an entry has for a provider type, in place of the one it had. */
    public void setDataGenerator(String name, ResourceKey<?> registryKey, ProviderType<?> type, NonNullConsumer<? extends RegistrateProvider> cons) {
        dataGenerators.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(List.of(registryKey, name), cons);
    }

    public <T extends RegistrateProvider> S addDataGenerator(ProviderType<? extends T> type, NonNullConsumer<? extends T> cons) {
        dataGenerators.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(new Object(), cons);
        return self();
    }

    /** Runs every generator added for the type against the provider, in the order they were added. */
    @SuppressWarnings("unchecked")
    public <P extends RegistrateProvider> void genData(ProviderType<? extends P> type, P gen) {
        List.copyOf(dataGenerators.getOrDefault(type, Map.of()).values()).forEach(cons -> ((NonNullConsumer<P>) cons).accept(gen));
    }

    public MutableComponent addRawLang(String key, String value) {
        addDataGenerator(ProviderType.LANG, prov -> prov.add(key, value));
        return Component.m_237115_(key);
    }

    public <T extends Item> ItemBuilder<T, S> item(NonNullFunction<Item.Properties, T> factory) {
        return item(self(), factory);
    }

    public <T extends Item> ItemBuilder<T, S> item(String name, NonNullFunction<Item.Properties, T> factory) {
        return item(self(), name, factory);
    }

    public <T extends Item, P> ItemBuilder<T, P> item(P parent, NonNullFunction<Item.Properties, T> factory) {
        return item(parent, currentName(), factory);
    }

    public <T extends Item, P> ItemBuilder<T, P> item(P parent, String name, NonNullFunction<Item.Properties, T> factory) {
        return entry(name, callback -> ItemBuilder.create(this, parent, name, callback, factory));
    }

    public <T extends Block> BlockBuilder<T, S> block(NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return block(self(), factory);
    }

    public <T extends Block> BlockBuilder<T, S> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return block(self(), name, factory);
    }

    public <T extends Block, P> BlockBuilder<T, P> block(P parent, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return block(parent, currentName(), factory);
    }

    public <T extends Block, P> BlockBuilder<T, P> block(P parent, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
        return entry(name, callback -> BlockBuilder.create(this, parent, name, callback, factory));
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>> MenuBuilder<T, SC, S> menu(MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(currentName(), factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>> MenuBuilder<T, SC, S> menu(String name, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(self(), name, factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> MenuBuilder<T, SC, P> menu(P parent, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(parent, currentName(), factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> MenuBuilder<T, SC, P> menu(P parent, String name, MenuBuilder.MenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return entry(name, callback -> new MenuBuilder<>(this, parent, name, callback, factory, screenFactory));
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>> MenuBuilder<T, SC, S> menu(MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(currentName(), factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>> MenuBuilder<T, SC, S> menu(String name, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(self(), name, factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> MenuBuilder<T, SC, P> menu(P parent, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return menu(parent, currentName(), factory, screenFactory);
    }

    public <T extends AbstractContainerMenu, SC extends Screen & MenuAccess<T>, P> MenuBuilder<T, SC, P> menu(P parent, String name, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, SC>> screenFactory) {
        return entry(name, callback -> new MenuBuilder<>(this, parent, name, callback, factory, screenFactory));
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return blockEntity(self(), factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return blockEntity(self(), name, factory);
    }

    public <T extends BlockEntity, P> BlockEntityBuilder<T, P> blockEntity(P parent, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return blockEntity(parent, currentName(), factory);
    }

    public <T extends BlockEntity, P> BlockEntityBuilder<T, P> blockEntity(P parent, String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return entry(name, callback -> BlockEntityBuilder.create(this, parent, name, callback, factory));
    }

    private record Registration<R, T extends R>(ResourceKey<? extends Registry<R>> registryKey, RegistryObject<T> delegate, NonNullSupplier<? extends T> factory) {
        void register(RegisterEvent event) {
            event.register(registryKey, delegate.getId(), factory::get);
        }
    }
}
