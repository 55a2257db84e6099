/*
 * Builds recipe builders for data generation and returns them unsaved, leaving the caller to save
 * each one. Each method reads its result and inputs from Registrate suppliers or contexts at call
 * time, then fills in a vanilla builder's category, key, pattern rows or count. It also attaches a
 * named entry built from an input item. The top-level methods make crafting-grid recipes for block
 * shapes made from a material. The nested StoneCutting, Cooking and Smithing classes do the same
 * for stonecutter, furnace-type and smithing recipes. Overloads that leave out a count, experience
 * or time forward to a fuller overload with fixed defaults.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.data.recipes.UpgradeRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;

/**
 * Holds only static factory methods, and the nested classes group them by recipe kind.
 */
public final class RecipeGenUtils {
    // By Material

    public static <T extends Block> ShapelessRecipeBuilder button(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        // One unit of the material makes one button with no shape, so any grid slot works;
        // material.get() is read twice, once for the ingredient and once for the "has_item" entry.
        return ShapelessRecipeBuilder.m_245498_(RecipeCategory.REDSTONE, block.get())
                .m_126209_(material.get())
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Two of the material side by side in one row give a single plate, because this builder
     * factory takes no count.
     */
    public static <T extends BasePressurePlateBlock> ShapedRecipeBuilder pressurePlate(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, block.get())
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Uses the same two-in-a-row pattern as pressurePlate but yields 8 under DECORATIONS, so 2
     * material give 8 tiles; this is the same four-per-material rate as StoneCutting.tile.
     */
    public static <T extends TileBlock> ShapedRecipeBuilder tile(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block.get(), 8)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Three of the material in one row give 6 slabs, two per material; slabReverse turns 2 slabs
     * back into 1 material, so 6 slabs return the 3 material and crafting both ways gains nothing.
     */
    public static <T extends SlabBlock> ShapedRecipeBuilder slab(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, block.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Stacks the three material as a column of three single-"#" rows instead of one row, still
     * giving 6, so its shape differs from slab's horizontal row for the same material.
     */
    public static <T extends VerticalSlabBlock> ShapedRecipeBuilder verticalSlab(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, block.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Inverse of slab: result and key swap, so the material is the output and the slab is the
     * ingredient. Two slabs stacked in a column give one material, and the entry watches the slab
     * because it is the input here.
     */
    public static <T extends SlabBlock> ShapedRecipeBuilder slabReverse(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, material.get())
                .m_126127_('#', block.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(block.get()));
    }

    /**
     * Inverse of verticalSlab: two vertical slabs side by side give one material. The pattern is
     * turned against slabReverse's column, so the two reverse recipes for one material have
     * different shapes.
     */
    public static <T extends VerticalSlabBlock> ShapedRecipeBuilder verticalSlabReverse(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.BUILDING_BLOCKS, material.get())
                .m_126127_('#', block.get())
                .m_126130_("##")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(block.get()));
    }

    /**
     * Filed under BUILDING_BLOCKS, as the tile reverse recipes built with a category are.
     */
    public static ShapedRecipeBuilder craft22(NonNullSupplier<Item> material, NonNullSupplier<Block> result) {
        return craft22(RecipeCategory.BUILDING_BLOCKS, material, result);
    }

    /**
     * Defaults the result count to 1.
     */
    public static ShapedRecipeBuilder craft22(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Block> result) {
        return craft22(category, material, result, 1);
    }

    /**
     * Four of the material in a 2 by 2 square make resultCount results. The material is an item
     * supplier and the result a block supplier, and both are read at call time.
     */
    public static ShapedRecipeBuilder craft22(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Block> result, int resultCount) {
        return ShapedRecipeBuilder.m_246608_(category, result.get(), resultCount)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Six of the material in left-aligned rows of 1, 2 and 3 give 4 stairs; StoneCutting.stairs
     * gives one per material, so 6 material there make 6 stairs.
     */
    public static <T extends StairBlock> ShapedRecipeBuilder stairs(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, block.get(), 4)
                .m_126127_('#', material.get())
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Six of the material in two full rows give 6 walls, one per material, the same rate as
     * StoneCutting.wall.
     */
    public static <T extends WallBlock> ShapedRecipeBuilder wall(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Six of the material in three rows of two give 2 trapdoors, while StoneCutting.trapDoor gives
     * one per material.
     */
    public static <T extends TrapDoorBlock> ShapedRecipeBuilder trapDoor(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.REDSTONE, block.get(), 2)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * 'A' is the material and 'B' is a fixed item from Items. Two "ABA" rows use 4 material and 2
     * of that item to make 3 fences, and the entry watches only the material.
     */
    public static <T extends FenceBlock> ShapedRecipeBuilder fence(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, block.get(), 3)
                .m_126127_('A', material.get())
                .m_126127_('B', Items.f_42398_)
                .m_126130_("ABA")
                .m_126130_("ABA")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    /**
     * Three of the material form a V, two on top with a gap and one centred below, for a single
     * pot; here the material is an item supplier rather than a block.
     */
    public static <T extends FlowerPotBlock> ShapedRecipeBuilder flowerPot(DataGenContext<Block, T> block, NonNullSupplier<Item> material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, block.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_(" # ")
                .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
    }

    // Stone Cutting

    public final static class StoneCutting {
        /**
         * Stonecutter recipes take one material per use. This overload passes the yield
         * explicitly: 4 tiles per material, matching the crafted 2-for-8 rate.
         */
        public static <T extends TileBlock> SingleItemRecipeBuilder tile(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(material.get()), RecipeCategory.DECORATIONS, block.get(), 4)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Two slabs per material, the same rate as crafting 3 material into 6.
         */
        public static <T extends SlabBlock> SingleItemRecipeBuilder slab(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(material.get()), RecipeCategory.BUILDING_BLOCKS, block.get(), 2)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Same yield as slab, 2 per material, filed under BUILDING_BLOCKS.
         */
        public static <T extends VerticalSlabBlock> SingleItemRecipeBuilder verticalSlab(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(material.get()), RecipeCategory.BUILDING_BLOCKS, block.get(), 2)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Uses the builder factory without a count, so one material gives one stair.
         */
        public static <T extends StairBlock> SingleItemRecipeBuilder stairs(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(material.get()), RecipeCategory.BUILDING_BLOCKS, block.get())
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Also goes through the factory without a count, giving one wall per material.
         */
        public static <T extends WallBlock> SingleItemRecipeBuilder wall(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(material.get()), RecipeCategory.DECORATIONS, block.get())
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * One trapdoor per material, filed under REDSTONE like the crafted trapDoor.
         */
        public static <T extends TrapDoorBlock> SingleItemRecipeBuilder trapDoor(DataGenContext<Block, T> block, NonNullSupplier<Block> material) {
            return SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(material.get()), RecipeCategory.REDSTONE, block.get())
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Defaults the count to 1 and accepts any category. The block is typed
         * DataGenContext<Block, Block>, so contexts for block subclasses such as TileBlock don't
         * fit this signature.
         */
        public static SingleItemRecipeBuilder craft(RecipeCategory category, DataGenContext<Block, Block> block, NonNullSupplier<Block> material) {
            return craft(category, block, material, 1);
        }

        /**
         * Passes count straight to the builder, so the caller picks the yield per material.
         */
        public static SingleItemRecipeBuilder craft(RecipeCategory category, DataGenContext<Block, Block> block, NonNullSupplier<Block> material, int count) {
            return SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(material.get()), category, block.get(), count)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }
    }

    // Smelting & Cooking

    public final static class Cooking {
        /**
         * Default smelting values are 0.7 experience and cooking time 200.
         */
        public static SimpleCookingRecipeBuilder smelting(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Item> result) {
            return smelting(category, material, result, 0.7F, 200);
        }

        /**
         * The category, experience and cooking time all come from the caller, and the entry
         * watches the input item.
         */
        public static SimpleCookingRecipeBuilder smelting(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Item> result, float pExperience, int pCookingTime) {
            return SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(material.get()), category, result.get(), pExperience, pCookingTime)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Default blasting values are 0.2 experience and time 100, half the smelting default time
         * of 200.
         */
        public static SimpleCookingRecipeBuilder blasting(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Item> result) {
            return blasting(category, material, result, 0.2F, 100);
        }

        /**
         * Same shape as the full smelting overload but built through a different builder factory.
         */
        public static SimpleCookingRecipeBuilder blasting(RecipeCategory category, NonNullSupplier<Item> material, NonNullSupplier<Item> result, float pExperience, int pCookingTime) {
            return SimpleCookingRecipeBuilder.m_245681_(Ingredient.m_43929_(material.get()), category, result.get(), pExperience, pCookingTime)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }

        /**
         * Default campfire values are 0.35 experience and time 600, three times the smelting
         * default of 200.
         */
        public static SimpleCookingRecipeBuilder campfire(NonNullSupplier<Item> material, NonNullSupplier<Item> result) {
            return campfire(material, result, 0.35F, 600);
        }

        /**
         * The category is fixed to FOOD for every campfire recipe, so neither overload takes a
         * category argument.
         */
        public static SimpleCookingRecipeBuilder campfire(NonNullSupplier<Item> material, NonNullSupplier<Item> result, float pExperience, int pCookingTime) {
            return SimpleCookingRecipeBuilder.m_247020_(Ingredient.m_43929_(material.get()), RecipeCategory.FOOD, result.get(), pExperience, pCookingTime)
                    .m_126132_("has_item", RegistrateRecipeProvider.m_125977_(material.get()));
        }
    }

    // Smithing

    public final static class Smithing {
        /**
         * The base piece upgraded with a netherite ingot into the result, in the legacy smithing
         * form that callers save with m_126392_.
         */
        public static UpgradeRecipeBuilder netheriteUpgrade(NonNullSupplier<? extends ItemLike> base, NonNullSupplier<Item> result) {
            return UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(base.get()), Ingredient.m_43929_(Items.f_42418_), result.get())
                    .m_126389_("has_netherite_ingot", RegistrateRecipeProvider.m_125977_(Items.f_42418_));
        }

        /**
         * The material upgraded with upgradeIngot into the result, in the legacy smithing form. The
         * builder is returned unsaved, so the caller saves it with m_126392_. The criterion keeps
         * the name "has_netherite_ingot" and tracks only the first entry of upgradeIngot, which
         * must hold at least one item.
         */
        public static UpgradeRecipeBuilder smithingUpgrade(final Supplier<? extends Item> result, final Supplier<? extends ItemLike> material, Ingredient upgradeIngot) {
            return UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(material.get()), upgradeIngot, result.get())
                    .m_126389_("has_netherite_ingot", RegistrateRecipeProvider.m_125977_(upgradeIngot.m_43908_()[0].m_41720_()));
        }

        /**
         * Shares its name with the legacy netheriteUpgrade but takes a category first and returns
         * the transform builder. It wraps the fixed upgrade item in an Ingredient and forwards to
         * the four-argument smithingUpgrade.
         */
        public static SmithingTransformRecipeBuilder netheriteUpgrade(RecipeCategory pCategory, NonNullSupplier<ItemLike> material, NonNullSupplier<Item> result) {
            return smithingUpgrade(pCategory, material, Ingredient.m_43929_(Items.f_42418_), result);
        }

        /**
         * Passes a fixed template item from Items first, then the material, then upgradeIngot; the
         * result comes last here, while the legacy smithingUpgrade takes it first. The entry reads
         * upgradeIngot's first item, so upgradeIngot must hold at least one item here too.
         */
        public static SmithingTransformRecipeBuilder smithingUpgrade(RecipeCategory pCategory, NonNullSupplier<ItemLike> material, Ingredient upgradeIngot, NonNullSupplier<Item> result) {
            return SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(Items.f_265918_), Ingredient.m_43929_(material.get()), upgradeIngot, pCategory, result.get())
                    .m_266439_("has_netherite_ingot", RegistrateRecipeProvider.m_125977_(upgradeIngot.m_43908_()[0].m_41720_()));
        }
    }
}
