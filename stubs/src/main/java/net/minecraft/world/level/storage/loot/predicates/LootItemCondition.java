// Stand-in for Minecraft's LootItemCondition: a condition in a loot table, as its file writes it.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

@FunctionalInterface
public interface LootItemCondition {
    JsonObject toJson();

    /** A condition of the type with the given members. */
    static LootItemCondition of(String type, JsonObject members) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", type);
            members.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
            return json;
        };
    }

    @FunctionalInterface
    interface Builder {
        LootItemCondition build();

        /** Holds when this or the other holds. */
        default Builder or(Builder other) {
            return () -> {
                JsonArray terms = new JsonArray();
                terms.add(build().toJson());
                terms.add(other.build().toJson());
                JsonObject members = new JsonObject();
                members.add("terms", terms);
                return of("minecraft:alternative", members);
            };
        }

        /** Holds when this does not. */
        default Builder invert() {
            return () -> {
                JsonObject members = new JsonObject();
                members.add("term", build().toJson());
                return of("minecraft:inverted", members);
            };
        }
    }
}
