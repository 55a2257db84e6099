// Stand-in for Minecraft's SoundType: the set of sounds a block makes, by name (no sound in this host).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood"); // WOOD
    public static final SoundType f_56740_ = new SoundType("grass"); // GRASS
    public static final SoundType f_56742_ = new SoundType("stone"); // STONE
    public static final SoundType f_56758_ = new SoundType("crop"); // CROP

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
