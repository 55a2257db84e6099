// Stand-in for Minecraft's SoundEvents: the vanilla sounds the code plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11688_ = new SoundEvent(new ResourceLocation("item.axe.strip")); // AXE_STRIP
}
