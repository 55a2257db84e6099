// Stand-in for Minecraft's MatchTool: holds when the tool that broke the block matches the predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.ItemPredicate;

public final class MatchTool {
    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        return () -> {
            JsonObject members = new JsonObject();
            members.add("predicate", predicate.build().toJson());
            return LootItemCondition.of("minecraft:match_tool", members);
        };
    }
}
