// Stand-in for Minecraft's SlabType: a slab in the lower or upper half, or both halves of a block.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    TOP, BOTTOM, DOUBLE;

    @Override
    public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); } // getSerializedName
}
