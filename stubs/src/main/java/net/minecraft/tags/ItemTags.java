// Stand-in for Minecraft's ItemTags: the item tags the code names.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13145_ = TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("small_flowers")); // SMALL_FLOWERS
    public static final TagKey<Item> f_13180_ = TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("saplings")); // SAPLINGS

    private ItemTags() {
    }
}
