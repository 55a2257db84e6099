/*
 * Builds display strings from dye colors and snake_case identifiers: a color-prefixed identifier,
 * a title-cased label with spaces, and a Japanese color name. The methods are static and keep no
 * state, and snakeToSpace runs upper on each word.
 */
package jp.talnevex.artansprojectcoremod;

import net.minecraft.item.DyeColor;

public final class Convert {
    public static String colorLabel(String label, DyeColor dyeColor){
        // Joins the color's name and the label with an underscore, so a color named red and the
        // label "tile" give "red_tile".
        return dyeColor.func_176762_d() + "_" + label;
    }

    public static String snakeToSpace(String text){
        String label = "";
        int i = 0;
        // Each piece between underscores is capitalised and added to the label, and i only stops a
        // space being put before the first piece, so "light_blue" becomes "Light Blue".
        for(String buff : text.split("_")){
            label += (i==0 ? "" : " ") + upper(buff);
            i++;
        }
        return label;
    }

    public static String upper(String text){
        // Upper-cases the first character and lower-cases the rest, so "bLUE" gives "Blue". It
        // needs at least one character, because substring(0, 1) throws on an empty string.
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static String getJPColorLabel(DyeColor dyeColor){
        String colorTypeLabel = dyeColor.func_176762_d();
        String color = "";
        // A name that matches no case leaves color empty, and the result is then only 色.
        switch(colorTypeLabel){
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
        return color + "色";
    }
}
