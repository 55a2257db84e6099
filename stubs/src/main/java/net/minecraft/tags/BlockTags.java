// Stand-in for Minecraft's BlockTags: the block tags the code names, and Forge's create.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13030_ = create(new ResourceLocation("stairs")); // STAIRS
    public static final TagKey<Block> f_13031_ = create(new ResourceLocation("slabs")); // SLABS
    public static final TagKey<Block> f_13032_ = create(new ResourceLocation("walls")); // WALLS
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves")); // LEAVES
    public static final TagKey<Block> f_13039_ = create(new ResourceLocation("fences")); // FENCES
    public static final TagKey<Block> f_13045_ = create(new ResourceLocation("flower_pots")); // FLOWER_POTS
    public static final TagKey<Block> f_13090_ = create(new ResourceLocation("planks")); // PLANKS
    public static final TagKey<Block> f_13092_ = create(new ResourceLocation("wooden_buttons")); // WOODEN_BUTTONS
    public static final TagKey<Block> f_13093_ = create(new ResourceLocation("buttons")); // BUTTONS
    public static final TagKey<Block> f_13096_ = create(new ResourceLocation("wooden_stairs")); // WOODEN_STAIRS
    public static final TagKey<Block> f_13097_ = create(new ResourceLocation("wooden_slabs")); // WOODEN_SLABS
    public static final TagKey<Block> f_13098_ = create(new ResourceLocation("wooden_fences")); // WOODEN_FENCES
    public static final TagKey<Block> f_13099_ = create(new ResourceLocation("pressure_plates")); // PRESSURE_PLATES
    public static final TagKey<Block> f_13100_ = create(new ResourceLocation("wooden_pressure_plates")); // WOODEN_PRESSURE_PLATES
    public static final TagKey<Block> f_13101_ = create(new ResourceLocation("stone_pressure_plates")); // STONE_PRESSURE_PLATES
    public static final TagKey<Block> f_13104_ = create(new ResourceLocation("saplings")); // SAPLINGS
    public static final TagKey<Block> f_13105_ = create(new ResourceLocation("logs_that_burn")); // LOGS_THAT_BURN
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs")); // LOGS
    public static final TagKey<Block> f_144280_ = create(new ResourceLocation("mineable/axe")); // MINEABLE_WITH_AXE
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe")); // MINEABLE_WITH_PICKAXE

    public static TagKey<Block> create(ResourceLocation name) { return TagKey.m_203882_(Registry.f_122901_, name); }
}
