// Stand-in for Minecraft's MobEffect: a status effect (no effects act in this host).
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect() {
    }
}
