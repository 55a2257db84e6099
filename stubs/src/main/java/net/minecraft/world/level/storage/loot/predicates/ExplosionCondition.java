// Stand-in for Minecraft's ExplosionCondition: holds when the drop survives the explosion that caused it.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public final class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> LootItemCondition.of("minecraft:survives_explosion", new JsonObject());
    }
}
