// Stand-in for Registrate's MenuBuilder: a menu type with the factory of its menus.
package jp.talnevex.repack.registrate.builders;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuBuilder<T extends AbstractContainerMenu, S extends Screen & MenuAccess<T>, P> extends AbstractBuilder<MenuType<?>, MenuType<T>, P, MenuBuilder<T, S, P>> {
    private final ForgeMenuFactory<T> factory;

    public MenuBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, MenuFactory<T> factory, NonNullSupplier<ScreenFactory<T, S>> screenFactory) {
        this(owner, parent, name, callback, (type, windowId, buffer) -> factory.create(type, windowId), screenFactory);
    }

    /**
     * The screenFactory is ignored here, while Registrate keeps it and, on the client, registers
     * the menu type's screen with it when the entry is made.
     */
    public MenuBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, ForgeMenuFactory<T> factory, NonNullSupplier<ScreenFactory<T, S>> screenFactory) {
        super(owner, parent, name, callback, Registry.MENU_REGISTRY);
        this.factory = factory;
    }

    @Override
    protected MenuType<T> createEntry() {
        return new MenuType<>(windowId -> factory.create(getEntry(), windowId, new FriendlyByteBuf()));
    }

    @FunctionalInterface
    public interface MenuFactory<T extends AbstractContainerMenu> {
        T create(MenuType<T> type, int windowId);
    }

    @FunctionalInterface
    public interface ForgeMenuFactory<T extends AbstractContainerMenu> {
        T create(MenuType<T> type, int windowId, FriendlyByteBuf buffer);
    }

    public interface ScreenFactory<M extends AbstractContainerMenu, T extends Screen & MenuAccess<M>> {
    }
}
