// Stand-in for Minecraft's StateDefinition: every state of a block, one for each combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();
    private final List<S> states = new ArrayList<>();

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            S state = factory.create(this, Collections.unmodifiableMap(values));
            byValues.put(values, state);
            states.add(state);
        }
    }

    public S m_61090_() { return states.get(0); } // any

    public O getOwner() { return owner; }

    /**
     * Keeps the order the properties were added in; Minecraft sorts them by name, which also sets
     * the order of its states.
     */
    public List<Property<?>> getProperties() { return properties; }

    public List<S> getPossibleStates() { return Collections.unmodifiableList(states); }

    /** The state holding exactly these values, null when a value is not one the property allows. */
    public S get(Map<Property<?>, Comparable<?>> values) { return byValues.get(values); }

    public interface Factory<O, S> {
        S create(StateDefinition<O, S> definition, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Adds without checks here; Minecraft's builder throws on a repeated or invalid name and
         * on a property with fewer than two values.
         */
        public Builder<O, S> m_61104_(Property<?>... added) { // add
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
