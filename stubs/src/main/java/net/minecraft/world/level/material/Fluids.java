// Stand-in for Minecraft's Fluids: no fluid and water, registered under their ids; water is in the water fluid tag.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = Registry.FLUID.register(new ResourceLocation("empty"), new Fluid());
    public static final FlowingFluid f_76193_ = Registry.FLUID.register(new ResourceLocation("water"), new FlowingFluid(5)); // WATER

    static {
        Registry.FLUID.bindTag(FluidTags.f_13131_, f_76193_);
    }
}
