// Stand-in for Minecraft's Potion: a kind of potion, registered by id; its effects are not modelled.
package net.minecraft.world.item.alchemy;

public class Potion {
}
