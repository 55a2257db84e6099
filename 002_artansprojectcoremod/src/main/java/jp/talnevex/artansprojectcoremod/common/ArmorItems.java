/*
 * Bundles the four registered entries of one armor set, helmet, chestplate, leggings and boots,
 * all of the same item type T, so callers reach each piece by field.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.repack.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.ArmorItem;

public class ArmorItems<T extends ArmorItem> {
    public final ItemEntry<T> HELMET;
    public final ItemEntry<T> CHESTPLATE;
    public final ItemEntry<T> LEGGINGS;
    public final ItemEntry<T> BOOTS;

    public ArmorItems(ItemEntry<T> helmet, ItemEntry<T> chestplate, ItemEntry<T> leggings, ItemEntry<T> boots) {
        HELMET = helmet;
        CHESTPLATE = chestplate;
        LEGGINGS = leggings;
        BOOTS = boots;
    }
}
