// Stand-in for Mojang's JsonOps (DataFixerUpper): DynamicOps over Gson's JSON tree.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    /**
     * There is no compressed mode here, unlike DataFixerUpper's JsonOps, which also has a
     * COMPRESSED instance.
     */
    protected JsonOps() {
    }

    @Override
    public JsonElement createString(String value) { return new JsonPrimitive(value); }

    @Override
    public JsonElement createInt(int value) { return new JsonPrimitive(value); }

    @Override
    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    /** The keys must be JSON strings. */
    @Override
    public JsonElement createMap(Map<JsonElement, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach((key, value) -> object.add(key.getAsString(), value));
        return object;
    }
}
