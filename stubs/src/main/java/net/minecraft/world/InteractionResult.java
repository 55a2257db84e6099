// Stand-in for Minecraft's InteractionResult: what came of using something.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    PASS,
    FAIL
}
