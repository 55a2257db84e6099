// Stand-in for Minecraft's Enchantments: the vanilla enchantments the code and the loot helpers name, registered under their ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44987_ = Registry.ENCHANTMENT.register(new ResourceLocation("fortune"), new Enchantment()); // BLOCK_FORTUNE
    public static final Enchantment SILK_TOUCH = Registry.ENCHANTMENT.register(new ResourceLocation("silk_touch"), new Enchantment());
}
