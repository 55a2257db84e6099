// Stand-in for Minecraft's ComposterBlock: the chance each compostable item has of raising the composter's level.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
    public static final Map<ItemLike, Float> f_51914_ = new HashMap<>(); // COMPOSTABLES
}
