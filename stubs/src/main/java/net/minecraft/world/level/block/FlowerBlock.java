// Stand-in for Minecraft's FlowerBlock: a flower with the effect, and its duration in seconds, a suspicious stew made from it gives.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends Block {
    private final MobEffect suspiciousStewEffect;
    private final int effectDuration;

    public FlowerBlock(MobEffect suspiciousStewEffect, int effectDuration, BlockBehaviour.Properties properties) {
        super(properties);
        this.suspiciousStewEffect = suspiciousStewEffect;
        this.effectDuration = effectDuration;
    }

    public MobEffect getSuspiciousStewEffect() { return suspiciousStewEffect; }

    public int getEffectDuration() { return effectDuration; }
}
