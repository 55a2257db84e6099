/*
 * Checks Convert's naming helpers: prefixing a dye colour's lowercase id to a base name, turning
 * snake_case into spaced title case, and giving Japanese colour names.
 */
package jp.talnevex.artansprojectcoremod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.item.DyeColor;

import org.junit.jupiter.api.Test;

class ConvertTest {
    @Test
    void namesFromColoursAndIds() {
        assertEquals("light_blue_wool", Convert.colorLabel("wool", DyeColor.LIGHT_BLUE));
        assertEquals("Light Blue Stained Glass", Convert.snakeToSpace("light_blue_stained_glass"));
        assertEquals("空色", Convert.getJPColorLabel(DyeColor.LIGHT_BLUE));
        assertEquals("薄灰色", Convert.getJPColorLabel(DyeColor.LIGHT_GRAY));
    }
}
