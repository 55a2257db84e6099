// Stand-in for Forge's BiomeModifier: a change to biomes, given by data; named by the code as a type only.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
