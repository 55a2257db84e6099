// Stand-in for Minecraft's Biome: named by the code as a type only.
package net.minecraft.world.level.biome;

public class Biome {
}
