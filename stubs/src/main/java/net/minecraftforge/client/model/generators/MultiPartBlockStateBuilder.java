// Stand-in for Forge's MultiPartBlockStateBuilder: a blockstate file of parts, each shown when the state has the values of its conditions.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class MultiPartBlockStateBuilder {
    private final List<PartBuilder> parts = new ArrayList<>();

    MultiPartBlockStateBuilder(Block owner) {
    }

    /** Starts a part with its models; addModel gives the part to add conditions to. */
    public ConfiguredModel.Builder<PartBuilder> part() {
        return new ConfiguredModel.Builder<>(models -> new PartBuilder(models));
    }

    public JsonObject toJson() {
        JsonArray multipart = new JsonArray();
        for (PartBuilder part : parts) multipart.add(part.toJson());
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        return json;
    }

    public class PartBuilder {
        private final ConfiguredModel[] models;
        private final Map<Property<?>, List<String>> conditions = new LinkedHashMap<>();

        PartBuilder(ConfiguredModel[] models) {
            this.models = models;
        }

        /** Shown only when the property has one of the values. */
        @SafeVarargs
        public final <T extends Comparable<T>> PartBuilder condition(Property<T> property, T... values) {
            // Takes any property, an empty value list, and a repeat that replaces the earlier
            // condition; Forge's condition rejects an empty list, a property set twice and a
            // property the block does not have.
            conditions.put(property, Arrays.stream(values).map(property::getName).toList());
            return this;
        }

        public MultiPartBlockStateBuilder end() {
            parts.add(this);
            return MultiPartBlockStateBuilder.this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (!conditions.isEmpty()) {
                JsonObject when = new JsonObject();
                conditions.forEach((property, values) -> when.addProperty(property.getName(), values.stream().collect(Collectors.joining("|"))));
                json.add("when", when);
            }
            if (models.length == 1) json.add("apply", models[0].toJson());
            else {
                JsonArray apply = new JsonArray();
                for (ConfiguredModel model : models) apply.add(model.toJson());
                json.add("apply", apply);
            }
            return json;
        }
    }
}
