package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.item.ArmorItem;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one registered armor set. T keeps the concrete armor type visible to callers. A null
 * UpgradeBaseArmorItems means the pieces are crafted from their material; otherwise each piece is
 * a smithing upgrade of the matching piece of that base set.
 */
public class ArmorItems<T extends ArmorItem> {
    public final RegistrySupplier<T> Helmet;
    public final RegistrySupplier<T> Chestplate;
    public final RegistrySupplier<T> Leggings;
    public final RegistrySupplier<T> Boots;

    @Nullable
    public final ArmorItems<?> UpgradeBaseArmorItems;

    public ArmorItems(RegistrySupplier<T> Helmet,
                      RegistrySupplier<T> Chestplate,
                      RegistrySupplier<T> Leggings,
                      RegistrySupplier<T> Boots,
                      @Nullable ArmorItems<?> UpgradeBaseArmorItems) {
        this.Helmet = Helmet;
        this.Chestplate = Chestplate;
        this.Leggings = Leggings;
        this.Boots = Boots;

        this.UpgradeBaseArmorItems = UpgradeBaseArmorItems;
    }
}
