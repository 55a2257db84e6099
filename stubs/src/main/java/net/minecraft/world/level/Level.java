// Stand-in for Minecraft's Level: the world.
package net.minecraft.world.level;

public abstract class Level implements BlockGetter {
}
