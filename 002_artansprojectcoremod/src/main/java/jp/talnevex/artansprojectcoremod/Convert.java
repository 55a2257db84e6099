/*
 * String helpers that build ids and labels from dye names and underscore-separated text.
 * colorLabel and getJPColorLabel both read the same dye name string, and snakeToSpace relies on
 * upper for each word.
 */
package jp.talnevex.artansprojectcoremod;

import net.minecraft.world.item.DyeColor;

public final class Convert {
    /**
     * Prefixes the label with the dye's name and an underscore, e.g. a dye named "red" with label
     * "wool" gives "red_wool".
     */
    public static String colorLabel(String label, DyeColor dyeColor) {
        return dyeColor.m_41065_() + "_" + label;
    }

    /**
     * Splits on underscores, passes each piece through upper and joins them with single spaces, so
     * "light_blue" becomes "Light Blue"; an empty piece, as from "a__b" or an empty input, makes
     * upper throw.
     */
    public static String snakeToSpace(String text) {
        String label = "";
        int cnt = 0;
        for (String buff : text.split("_")) {
            label += (cnt == 0 ? "" : " ") +  upper(buff);
            cnt++;
        }
        return label;
    }

    /**
     * Uppercases the first character and lowercases the rest, e.g. "lIGHT" gives "Light"; an empty
     * string throws StringIndexOutOfBoundsException.
     */
    public static String upper(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static String getJPColorLabel(DyeColor dyeColor) {
        String colorTypeLabel = dyeColor.m_41065_();
        String color = "";

        switch (colorTypeLabel) {
            case "red":
                color = "赤";
                break;
            case "orange":
                color = "橙";
                break;
            case "yellow":
                color = "黄";
                break;
            case "lime":
                color = "黄緑";
                break;
            case "green":
                color = "緑";
                break;
            case "cyan":
                color = "青緑";
                break;
            case "blue":
                color = "青";
                break;
            case "light_blue":
                color = "空";
                break;
            case "purple":
                color = "紫";
                break;
            case "magenta":
                color = "赤紫";
                break;
            case "pink":
                color = "桃";
                break;
            case "white":
                color = "白";
                break;
            case "light_gray":
                color = "薄灰";
                break;
            case "gray":
                color = "灰";
                break;
            case "black":
                color = "黒";
                break;
            case "brown":
                color = "茶";
                break;
        }

        // A name that matches no case leaves color empty, so only the suffix is returned.
        return color + "色";
    }
}
