// Stand-in for Minecraft's MaterialColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public final class MaterialColor {
    public static final MaterialColor WOOD = new MaterialColor();
    public static final MaterialColor PODZOL = new MaterialColor();

    private MaterialColor() {
    }
}
