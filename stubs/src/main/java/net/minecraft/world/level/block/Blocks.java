// Stand-in for Minecraft's Blocks: the vanilla blocks the code names (and water), registered under their ids with their items.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = Registry.f_122824_.register(new ResourceLocation("air"), new AirBlock(BlockBehaviour.Properties.m_60939_(Material.AIR))); // AIR
    public static final Block WATER = Registry.f_122824_.register(new ResourceLocation("water"), new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.WATER)));
    public static final Block f_50440_ = register("grass_block"); // GRASS_BLOCK
    public static final Block f_50493_ = register("dirt"); // DIRT
    public static final Block f_152549_ = register("rooted_dirt"); // ROOTED_DIRT
    public static final Block f_50599_ = register("podzol"); // PODZOL
    public static final Block f_50546_ = register("coarse_dirt"); // COARSE_DIRT
    public static final Block f_50195_ = register("mycelium"); // MYCELIUM
    public static final Block f_220864_ = register("mud"); // MUD
    public static final Block f_49992_ = register("sand"); // SAND
    public static final Block f_49993_ = register("red_sand"); // RED_SAND
    public static final Block f_50136_ = register("soul_soil"); // SOUL_SOIL
    public static final Block f_50699_ = register("crimson_nylium"); // CRIMSON_NYLIUM
    public static final Block f_50690_ = register("warped_nylium"); // WARPED_NYLIUM

    /** A full soil block with its block item. */
    private static Block register(String name) {
        Block block = Registry.f_122824_.register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT)));
        Registry.f_122827_.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
