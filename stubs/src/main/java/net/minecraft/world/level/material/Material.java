// Stand-in for Minecraft's Material: what a block is made of, and whether placing a block may replace it.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material("air", true);
    public static final Material WATER = new Material("water", true);
    public static final Material DIRT = new Material("dirt", false);
    public static final Material f_76271_ = new Material("bamboo", false);
    public static final Material f_76277_ = new Material("cactus", false);
    public static final Material f_76300_ = new Material("plant", false);
    public static final Material f_76303_ = new Material("replaceable_fireproof_plant", true);
    public static final Material f_76278_ = new Material("stone", false);
    public static final Material f_76310_ = new Material("decoration", false);
    public static final Material f_76274_ = new Material("leaves", false);
    public static final Material f_76320_ = new Material("wood", false);
    public static final Material METAL = new Material("metal", false);

    /**
     * Only a name and replaceability; Minecraft's Material also holds map colour, push reaction,
     * and whether it is liquid, solid or flammable.
     */
    private final String name;
    private final boolean replaceable;

    private Material(String name, boolean replaceable) {
        this.name = name;
        this.replaceable = replaceable;
    }

    public boolean isReplaceable() { return replaceable; }

    @Override
    public String toString() { return name; }
}
