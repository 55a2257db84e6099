// Stand-in for Minecraft's FluidTags: the fluid tags the code names.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registry.FLUID_REGISTRY, new ResourceLocation("water")); // WATER

}
