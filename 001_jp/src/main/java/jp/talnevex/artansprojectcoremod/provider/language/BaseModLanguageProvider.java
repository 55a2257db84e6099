/*
 * Static helpers that add Japanese names to a LanguageProvider for a plant's seed and for each
 * block variant of a Decoration. Each name is the prefix's ja_jp label plus a fixed Japanese
 * suffix, wrapped in a new Localization. The caller's function picks the string that provider.add
 * receives.
 */
package jp.talnevex.artansprojectcoremod.provider.language;

import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.provider.Localization;

import net.minecraft.block.Block;
import net.minecraft.item.DyeColor;
import net.minecraftforge.common.data.LanguageProvider;

public class BaseModLanguageProvider {

    protected static void createLocalizationPlant(LanguageProvider provider, Function<Localization, String> function, Plant<?> plant, Localization prefix) {
        // A new Localization holds only the ja_jp label, so a function reading any other code gets
        // null.
        Localization localization = new Localization(prefix.get(Localization.JP) + "の種");
        provider.add(plant.Seed.get(), function.apply(localization));
    }

    protected static void createLocalization(LanguageProvider provider, Function<Localization, String> function, Decoration<?> decoration, Localization prefix) {
        // Adds six entries in a fixed order: slab, stairs, wall, button, pressure plate, then
        // tile, whose value is cast to Block to select the Block overload of add.
        Localization localization = new Localization(prefix.get(Localization.JP) + "のハーフブロック");
        provider.add(decoration.SLAB.get(), function.apply(localization));

        localization = new Localization(prefix.get(Localization.JP) + "の階段");
        provider.add(decoration.STAIRS.get(), function.apply(localization));

        localization = new Localization(prefix.get(Localization.JP) + "の塀");
        provider.add(decoration.WALL.get(), function.apply(localization));

        localization = new Localization(prefix.get(Localization.JP) + "のボタン");
        provider.add(decoration.BUTTON.get(), function.apply(localization));

        localization = new Localization(prefix.get(Localization.JP) + "の感圧板");
        provider.add(decoration.PRESSURE_PLATE.get(), function.apply(localization));

        localization = new Localization(prefix.get(Localization.JP) + "のタイル");
        provider.add((Block) decoration.TILE.get(), function.apply(localization));
    }

    protected static void createLocalization(LanguageProvider provider, Function<Localization, String> function, Decoration<?> decoration, DyeColor color, Localization localization) {
        // The color label is put in front of the given ja_jp label before delegating; reassigning
        // the parameter leaves the caller's object untouched.
        localization = new Localization(color, localization.get(Localization.JP));
        createLocalization(provider, function, decoration, localization);
    }

}
