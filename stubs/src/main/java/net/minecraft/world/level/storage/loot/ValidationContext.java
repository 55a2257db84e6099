// Stand-in for Minecraft's ValidationContext: where checks of loot tables report problems (no checks in this host).
package net.minecraft.world.level.storage.loot;

public class ValidationContext {
}
