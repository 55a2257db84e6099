// Stand-in for Minecraft's FluidState: the fluid at a position, source or not.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid type;
    private final boolean source;

    FluidState(Fluid type, boolean source) {
        this.type = type;
        this.source = source;
    }

    public Fluid m_76152_() { return type; } // getType

    public boolean m_205070_(TagKey<Fluid> tag) { return Registry.FLUID.isInTag(tag, type); } // is

    public boolean isEmpty() { return type == Fluids.EMPTY; }

    @Override
    public String toString() { return Registry.FLUID.m_7981_(type) + (source ? "[source]" : ""); }
}
