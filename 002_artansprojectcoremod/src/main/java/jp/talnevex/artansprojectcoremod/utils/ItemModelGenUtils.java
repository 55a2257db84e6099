/*
 * Supplies item-model generation callbacks for block items. Each two-argument factory returns a
 * lambda that forwards its context and provider, together with the registrate and block name, to
 * the matching four-argument overload. That overload looks up the named block only when the
 * callback runs, then builds the item model from that block through prov.blockItem. No overload
 * reads the context argument.
 */
package jp.talnevex.artansprojectcoremod.utils;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.RegistrateItemModelProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ItemModelGenUtils {

    /**
     * The returned callback does nothing, so using it writes no item model.
     */
    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> simple() {
        return (c, p) -> {
        };
    }

    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> tile(ArtanRegistrate<?> registrate, String name) {
        return (c, p) -> tile(c, p, registrate, name);
    }

    public static <T extends BlockItem> void tile(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name) {
        // The block is looked up through two get calls before the supplier lambda is built, so
        // blockItem always receives this one instance.
        Block block = registrate.getBlock(name).get().get();
        prov.blockItem(() -> block);
    }

    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> pressurePlate(ArtanRegistrate<?> registrate, String name) {
        return (c, p) -> pressurePlate(c, p, registrate, name);
    }

    public static <T extends BlockItem> void pressurePlate(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name) {
        // Identical in body to tile.
        Block block = registrate.getBlock(name).get().get();
        prov.blockItem(() -> block);
    }

    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> button(ArtanRegistrate<?> registrate, String name) {
        return (c, p) -> button(c, p, registrate, name);
    }

    public static <T extends BlockItem> void button(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name) {
        Block block = registrate.getBlock(name).get().get();
        // Differs from tile and pressurePlate only by passing the "_inventory" suffix to
        // blockItem.
        prov.blockItem(() -> block, "_inventory");
    }
}
