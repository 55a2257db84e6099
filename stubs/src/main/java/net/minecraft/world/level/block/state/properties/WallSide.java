// Stand-in for Minecraft's WallSide: no wall towards a side, a low one or a tall one.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum WallSide implements StringRepresentable {
    NONE, LOW, TALL;

    @Override
    public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); } // getSerializedName
}
