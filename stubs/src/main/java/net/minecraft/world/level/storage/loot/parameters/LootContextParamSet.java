// Stand-in for Minecraft's LootContextParamSet: the kind of loot table, by the id its file gives as its type.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSet {
    private final ResourceLocation id;

    public LootContextParamSet(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() { return id; }
}
