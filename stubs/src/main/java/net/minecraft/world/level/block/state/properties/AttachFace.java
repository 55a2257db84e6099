// Stand-in for Minecraft's AttachFace: whether a block hangs on the floor, a wall or the ceiling.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum AttachFace implements StringRepresentable {
    FLOOR, WALL, CEILING;

    @Override
    public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); } // getSerializedName
}
