// Stand-in for Minecraft's StatePropertiesPredicate: values a block state's properties must have.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public final class StatePropertiesPredicate {
    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public static StatePropertiesPredicate.Builder m_67693_() { return new Builder(); } // properties

        public StatePropertiesPredicate.Builder m_67694_(Property<Integer> property, int value) { // hasProperty
            properties.put(property.getName(), Integer.toString(value));
            return this;
        }

        public <T extends Comparable<T>> StatePropertiesPredicate.Builder m_67697_(Property<T> property, T value) { // hasProperty
            properties.put(property.getName(), property.getName(value));
            return this;
        }

        /** Each property's name with the name of its value. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            properties.forEach(json::addProperty);
            return json;
        }
    }
}
