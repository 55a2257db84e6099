// Stand-in for Minecraft's ApplyExplosionDecay: an explosion destroys part of the drop.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public final class ApplyExplosionDecay {
    public static LootItemConditionalFunction.Builder<?> explosionDecay() {
        return new Builder();
    }

    static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        @Override
        protected String type() { return "minecraft:explosion_decay"; }

        @Override
        protected void members(JsonObject json) {
        }
    }
}
