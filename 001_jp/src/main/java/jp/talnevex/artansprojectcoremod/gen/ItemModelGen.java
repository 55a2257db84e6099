/*
 * Supplies item model callbacks for block items during data generation. Each callback resolves the
 * block by name through ArtanRegistrate and points the item at that block's generated model;
 * simple writes nothing.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public final class ItemModelGen
{
    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> button(ArtanRegistrate<?> registrate, String name)
    {
        return (ctx, prov) -> button(ctx, prov, registrate, name);
    }

    /**
     * Points the item at the block model with the _inventory suffix, which matches the model
     * BlockStateGen.button writes as name + "_inventory".
     */
    public static <T extends BlockItem> void button(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name)
    {
        Block block = registrate.getBlock(name);
        prov.blockItem(() -> block, "_inventory");
    }

    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> pressurePlate(ArtanRegistrate<?> registrate, String name)
    {
        return (ctx, prov) -> pressurePlate(ctx, prov, registrate, name);
    }

    /**
     * Uses the block's model unchanged, and tile below does the same.
     */
    public static <T extends BlockItem> void pressurePlate(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name)
    {
        Block block = registrate.getBlock(name);
        prov.blockItem(() -> block);
    }

    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> tile(ArtanRegistrate<?> registrate, String name)
    {
        return (ctx, prov) -> tile(ctx, prov, registrate, name);
    }

    public static <T extends BlockItem> void tile(DataGenContext<Item, T> ctx, RegistrateItemModelProvider prov, ArtanRegistrate<?> registrate, String name)
    {
        Block block = registrate.getBlock(name);
        prov.blockItem(() -> block);
    }

    /**
     * Returns a consumer that writes nothing, so the item gets no model from this callback.
     */
    public static <T extends BlockItem> NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> simple()
    {
        return (ctx, prov) -> {
        };
    }
}
