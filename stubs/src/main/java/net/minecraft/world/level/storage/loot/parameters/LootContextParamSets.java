// Stand-in for Minecraft's LootContextParamSets: the kinds of loot table the code names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public final class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block")); // BLOCK

}
