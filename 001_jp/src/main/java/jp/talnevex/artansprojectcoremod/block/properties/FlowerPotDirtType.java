/*
 * Enumerates the values of the FLOWER_POT_DIRT_TYPE block-state property. Each value pairs a
 * serialized name with a block from Blocks and a texture location built from a file name.
 * getByItem maps an item back to the first entry whose block yields that item, falling back to
 * NONE.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public enum FlowerPotDirtType implements StringRepresentable {
    GRASS("grass", Blocks.f_50440_, "grass_block_top"),
    DIRT("dirt", Blocks.f_50493_, "dirt"),
    ROOTED_DIRT("rooted_dirt", Blocks.f_152549_, "rooted_dirt"),
    PODZOL("podzol", Blocks.f_50599_, "podzol_top"),
    COARSE_DIRT("coarse_dirt", Blocks.f_50546_, "coarse_dirt"),
    MYCELIUM("mycelium", Blocks.f_50195_, "mycelium_top"),
    MUD("mud", Blocks.f_220864_, "mud"),
    SAND("sand", Blocks.f_49992_, "sand"),
    RED_SAND("red_sand", Blocks.f_49993_, "red_sand"),
    SOUL_SOIL("soul_soil", Blocks.f_50136_, "soul_soil"),
    CRIMSON_NYLIUM("crimson_nylium", Blocks.f_50699_, "crimson_nylium"),
    WARPED_NYLIUM("warped_nylium", Blocks.f_50690_, "warped_nylium"),
    /**
     * DUMMY_DIRT and NONE share Blocks.f_50016_ and an empty file name. Both get the location
     * minecraft:block/ and differ only by name.
     */
    DUMMY_DIRT("dummy_dirt", Blocks.f_50016_, ""),
    NONE("none", Blocks.f_50016_, "");


    private final String name;
    private final Block block;

    private final ResourceLocation textPath;

    /**
     * The texture location is built once here in the minecraft namespace under block/. For
     * example, GRASS gets minecraft:block/grass_block_top.
     */
    FlowerPotDirtType(String name, Block block, String textFileName) {
        this.name = name;
        this.block = block;
        this.textPath = new ResourceLocation("minecraft", "block/" + textFileName);
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }

    public Block getBlock() {
        return this.block;
    }

    public ResourceLocation getTextPath() {
        return this.textPath;
    }

    /**
     * Searches in declaration order and returns the first entry whose block's m_5456_() is the
     * given item. An item matching Blocks.f_50016_ therefore returns DUMMY_DIRT, never NONE, and
     * unmatched items fall back to NONE.
     */
    public static FlowerPotDirtType getByItem(Item item) {
        for (FlowerPotDirtType dirt : values()) {
            if (dirt.getBlock().m_5456_() == item) {
                return dirt;
            }
        }
        return NONE;
    }

}
