// Stand-in for Minecraft's FunctionUserBuilder: a loot builder that takes functions.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface FunctionUserBuilder<T> {
    T m_79078_(LootItemFunction.Builder function); // apply

    /** Writes the functions, if any, as the "functions" of the json. */
    static void writeFunctions(JsonObject json, List<LootItemFunction.Builder> functions) {
        if (functions.isEmpty()) return;
        JsonArray array = new JsonArray();
        functions.forEach(function -> array.add(function.build().toJson()));
        json.add("functions", array);
    }
}
