/*
 * Pairs a registered plant block of type T with an ItemNameBlockItem entry held as Seed, so both
 * are reached through one object.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.ItemNameBlockItem;

public class Plant<T extends PlantBlock> {
    public final BlockEntry<T> Plant;
    public final ItemEntry<ItemNameBlockItem> Seed;

    public Plant(BlockEntry<T> plant, ItemEntry<ItemNameBlockItem> seed) {
        Plant = plant;
        Seed = seed;
    }
}
