// Stand-in for Minecraft's ConditionUserBuilder: a loot builder that takes conditions.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface ConditionUserBuilder<T> {
    T m_79080_(LootItemCondition.Builder condition); // when

    /** Writes the conditions, if any, as the "conditions" of the json. */
    static void writeConditions(JsonObject json, List<LootItemCondition.Builder> conditions) {
        if (conditions.isEmpty()) return;
        JsonArray array = new JsonArray();
        conditions.forEach(condition -> array.add(condition.build().toJson()));
        json.add("conditions", array);
    }
}
