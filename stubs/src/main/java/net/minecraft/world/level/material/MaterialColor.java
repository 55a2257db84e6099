// Stand-in for Minecraft's MaterialColor: the colour a block shows on maps.
package net.minecraft.world.level.material;

public final class MaterialColor {
    public static final MaterialColor WOOD = new MaterialColor(13, 0x8F7748);
    public static final MaterialColor PODZOL = new MaterialColor(34, 0x815631);

    public final int id;
    public final int col;

    private MaterialColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
