// Stand-in for Minecraft's Items: the vanilla items the code names, registered under their ids (the plants' with their blocks).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_41865_ = register("fern", new BlockItem(Blocks.f_50035_, new Item.Properties())); // FERN
    /**
     * Dead bush, both mushrooms and both fungi are plain items here, unlike the game, where each
     * places its block, so they place nothing and Item.byBlock never returns them.
     */
    public static final Item f_41866_ = register("dead_bush", new Item(new Item.Properties())); // DEAD_BUSH
    public static final Item f_41952_ = register("brown_mushroom", new Item(new Item.Properties())); // BROWN_MUSHROOM
    public static final Item f_41953_ = register("red_mushroom", new Item(new Item.Properties())); // RED_MUSHROOM
    public static final Item f_41954_ = register("crimson_fungus", new Item(new Item.Properties())); // CRIMSON_FUNGUS
    public static final Item f_41955_ = register("warped_fungus", new Item(new Item.Properties())); // WARPED_FUNGUS
    public static final Item f_41956_ = register("crimson_roots", new BlockItem(Blocks.f_50654_, new Item.Properties())); // CRIMSON_ROOTS
    public static final Item f_41957_ = register("warped_roots", new BlockItem(Blocks.f_50693_, new Item.Properties())); // WARPED_ROOTS
    public static final Item f_41911_ = register("bamboo", new BlockItem(Blocks.f_50571_, new Item.Properties())); // BAMBOO
    public static final Item f_41982_ = register("cactus", new BlockItem(Blocks.f_50128_, new Item.Properties())); // CACTUS
    public static final Item f_220175_ = register("mangrove_propagule", new BlockItem(Blocks.f_220831_, new Item.Properties())); // MANGROVE_PROPAGULE
    public static final Item f_151012_ = register("azalea", new BlockItem(Blocks.f_152541_, new Item.Properties())); // AZALEA
    public static final Item f_151013_ = register("flowering_azalea", new BlockItem(Blocks.f_152542_, new Item.Properties())); // FLOWERING_AZALEA

    public static final Item f_42398_ = register("stick", new Item(new Item.Properties())); // STICK
    public static final Item f_42404_ = register("wheat_seeds", new Item(new Item.Properties())); // WHEAT_SEEDS
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties())); // NETHERITE_INGOT
    public static final Item f_265918_ = register("netherite_upgrade_smithing_template", new Item(new Item.Properties())); // NETHERITE_UPGRADE_SMITHING_TEMPLATE
    /**
     * Shears get no durability here, unlike the game's, which wear out, so hurtAndBreak leaves
     * them undamaged.
     */
    public static final Item SHEARS = register("shears", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        return Registry.f_122827_.register(new ResourceLocation(name), item);
    }
}
