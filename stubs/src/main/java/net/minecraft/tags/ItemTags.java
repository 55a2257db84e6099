// Stand-in for Minecraft's ItemTags: the item tags the code names, and Forge's create.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13138_ = create(new ResourceLocation("stairs")); // STAIRS
    public static final TagKey<Item> f_13139_ = create(new ResourceLocation("slabs")); // SLABS
    public static final TagKey<Item> f_13140_ = create(new ResourceLocation("walls")); // WALLS
    public static final TagKey<Item> f_13143_ = create(new ResourceLocation("leaves")); // LEAVES
    public static final TagKey<Item> f_13145_ = create(new ResourceLocation("small_flowers")); // SMALL_FLOWERS
    public static final TagKey<Item> f_13147_ = create(new ResourceLocation("fences")); // FENCES
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks")); // PLANKS
    public static final TagKey<Item> f_13170_ = create(new ResourceLocation("wooden_buttons")); // WOODEN_BUTTONS
    public static final TagKey<Item> f_13171_ = create(new ResourceLocation("buttons")); // BUTTONS
    public static final TagKey<Item> f_13174_ = create(new ResourceLocation("wooden_stairs")); // WOODEN_STAIRS
    public static final TagKey<Item> f_13175_ = create(new ResourceLocation("wooden_slabs")); // WOODEN_SLABS
    public static final TagKey<Item> f_13176_ = create(new ResourceLocation("wooden_fences")); // WOODEN_FENCES
    public static final TagKey<Item> f_13177_ = create(new ResourceLocation("wooden_pressure_plates")); // WOODEN_PRESSURE_PLATES
    public static final TagKey<Item> f_13180_ = create(new ResourceLocation("saplings")); // SAPLINGS
    public static final TagKey<Item> f_13181_ = create(new ResourceLocation("logs_that_burn")); // LOGS_THAT_BURN
    public static final TagKey<Item> f_13182_ = create(new ResourceLocation("logs")); // LOGS

    public static TagKey<Item> create(ResourceLocation name) { return TagKey.m_203882_(Registry.f_122904_, name); }
}
