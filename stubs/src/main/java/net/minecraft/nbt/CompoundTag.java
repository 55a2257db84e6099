// Stand-in for Minecraft's CompoundTag: NBT values (ints, bytes, strings and nested tags) by name.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Nullable
    public Tag m_128365_(String key, Tag tag) { return values.put(key, tag) instanceof Tag previous ? previous : null; } // put

    public void m_128405_(String key, int value) { values.put(key, value); } // putInt

    public void putByte(String key, byte value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); } // contains

    public boolean m_128456_() { return values.isEmpty(); } // isEmpty

    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; } // getInt

    public byte getByte(String key) { return values.get(key) instanceof Byte value ? value : 0; }

    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); } // getCompound

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && values.equals(other.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Prints Java's map form, {key=1}, whereas the game's tag prints SNBT, {key:1}.
     */
    @Override
    public String toString() { return values.toString(); }
}
