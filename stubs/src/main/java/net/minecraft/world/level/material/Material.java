// Stand-in for Minecraft's Material: the material constants the code names.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76271_ = new Material("bamboo");
    public static final Material f_76277_ = new Material("cactus");
    public static final Material f_76300_ = new Material("plant");
    public static final Material f_76303_ = new Material("replaceable_fireproof_plant");
    public static final Material f_76278_ = new Material("stone");

    private final String name;

    private Material(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
