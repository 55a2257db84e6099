// Stand-in for Forge's IForgeRegistryEntry: marks a type whose values are kept in a registry.
package net.minecraftforge.registries;

public interface IForgeRegistryEntry<V> {
}
