// Stand-in for Minecraft's Fluid: a kind of fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState defaultState = new FluidState(this, false);

    public FluidState defaultFluidState() { return defaultState; }

    public int m_6718_(LevelReader level) { return 0; } // getTickDelay
}
