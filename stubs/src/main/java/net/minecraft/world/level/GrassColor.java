// Stand-in for Minecraft's GrassColor: the grass colour of a climate, from dry yellow-brown to warm and wet deep green.
package net.minecraft.world.level;

public final class GrassColor {
    public static int m_46415_(double temperature, double downfall) { // get
        double t = Math.max(0.0, Math.min(1.0, temperature));
        double wet = Math.max(0.0, Math.min(1.0, downfall)) * t;
        int red = (int) (0xBF - 0x80 * wet);
        int green = (int) (0xB7 - 0x20 * wet + 0x10 * t);
        int blue = (int) (0x55 - 0x20 * wet);
        return red << 16 | Math.min(green, 0xFF) << 8 | blue;
    }
}
