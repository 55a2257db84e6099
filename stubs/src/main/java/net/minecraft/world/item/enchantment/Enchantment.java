// Stand-in for Minecraft's Enchantment: an enchantment, known by its id in the enchantment registry (no enchanting in this host).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
