// Stand-in for Minecraft's FlowingFluid: a fluid with source blocks that flows at its own pace.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    private final int tickDelay;
    private final FluidState source = new FluidState(this, true);

    public FlowingFluid(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public FluidState m_76068_(boolean falling) { return source; } // getSource

    @Override
    public int m_6718_(LevelReader level) { return tickDelay; } // getTickDelay
}
