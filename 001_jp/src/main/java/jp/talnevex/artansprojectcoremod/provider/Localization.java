/*
 * Holds labels keyed by language code, starting with a ja_jp label; the DyeColor constructor puts
 * Convert.getJPColorLabel of the color in front of it. setLocalization overwrites an existing code
 * and returns this for chaining, and get returns null for a code never set.
 */
package jp.talnevex.artansprojectcoremod.provider;

import java.util.HashMap;

import jp.talnevex.artansprojectcoremod.Convert;

import net.minecraft.item.DyeColor;

public class Localization {

    public static final String JP = "ja_jp";
    private final HashMap<String, String> localization = new HashMap<>();

    public Localization(String jp) {
        setLocalization(JP, jp);
    }

    public Localization(DyeColor dyeColor, String jp) {
        setLocalization(JP, Convert.getJPColorLabel(dyeColor) + jp);
    }

    public Localization setLocalization(String localization, String label) {
        this.localization.put(localization, label);
        return this;
    }

    public String get(String languageType) {
        return localization.get(languageType);
    }
}
