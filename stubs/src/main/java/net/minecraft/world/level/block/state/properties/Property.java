// Stand-in for Minecraft's Property: a named block state property and the values it can take.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() { return name; }

    public Class<T> getValueClass() { return valueClass; }

    /** The values in their order; the first is the value of a state definition's first state. */
    public abstract List<T> getPossibleValues();

    /** The name a value is saved and shown under. */
    public abstract String getName(T value);

    @Override
    public String toString() { return name + getPossibleValues(); }
}
