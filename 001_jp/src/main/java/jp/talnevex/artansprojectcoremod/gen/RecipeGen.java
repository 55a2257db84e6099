/*
 * Creates vanilla recipe builders for blocks and items during Registrate data generation. Each
 * static helper takes a DataGenContext or Supplier for the result and a Supplier for the
 * ingredient. It lays out a shaped, shapeless, smelting or stonecutting recipe and adds a
 * "has_item" unlock criterion on the ingredient. The builders come back unsaved, so the caller
 * must still hand each one to the recipe provider. Suppliers are read only when a helper runs, so
 * the entries they point to must already be registered by then.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import java.util.function.Supplier;

import net.minecraft.block.AbstractPressurePlateBlock;
import net.minecraft.block.Block;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

public final class RecipeGen {

    /**
     * One material gives one of this block, with no grid shape; the criterion unlocks the recipe
     * once the player holds the material.
     */
    public static <T extends Block> ShapelessRecipeBuilder button(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapelessRecipeBuilder.func_200486_a(blockSDataGenContext.get()).func_200487_b(material.get()).func_200483_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Two materials side by side in a single "##" row give one plate.
     */
    public static <T extends AbstractPressurePlateBlock> ShapedRecipeBuilder pressurePlate(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200470_a(blockSDataGenContext.get()).func_200462_a('#', material.get()).func_200472_a("##").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Uses the same two-in-a-row pattern as pressurePlate but yields 8, and is bound to
     * CarpetBlock rather than a tile-specific type.
     */
    public static <T extends CarpetBlock> ShapedRecipeBuilder tile(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200468_a(blockSDataGenContext.get(), 8).func_200462_a('#', material.get()).func_200472_a("##").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Three materials in one row give 6 slabs.
     */
    public static <T extends SlabBlock> ShapedRecipeBuilder slab(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200468_a(blockSDataGenContext.get(), 6).func_200462_a('#', material.get()).func_200472_a("###").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Runs slab in reverse: the slab is the ingredient and the material block is the result. Two
     * slabs stacked in one column give one block, so the criterion watches the slab instead of the
     * material.
     */
    public static <T extends SlabBlock> ShapedRecipeBuilder slabReverse(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200470_a(material.get()).func_200462_a('#', blockSDataGenContext.get()).func_200472_a("#").func_200472_a("#").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(blockSDataGenContext.get()));
    }

    /**
     * Takes plain suppliers for both sides instead of a DataGenContext; four materials in a 2x2
     * square give one result block.
     */
    public static ShapedRecipeBuilder craft22(Supplier<Item> material, Supplier<Block> result) {
        return ShapedRecipeBuilder.func_200470_a(result.get()).func_200462_a('#', material.get()).func_200472_a("##").func_200472_a("##").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Six materials in a step shape give 4 stairs; the spaces mark the empty slots above the
     * steps.
     */
    public static <T extends StairsBlock> ShapedRecipeBuilder stairs(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200468_a(blockSDataGenContext.get(), 4).func_200462_a('#', material.get()).func_200472_a("#  ").func_200472_a("## ").func_200472_a("###").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Two full rows of three, six materials in all, give 6 walls.
     */
    public static <T extends WallBlock> ShapedRecipeBuilder wall(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
        return ShapedRecipeBuilder.func_200468_a(blockSDataGenContext.get(), 6).func_200462_a('#', material.get()).func_200472_a("###").func_200472_a("###").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    /**
     * Three items laid out as "# #" over " # " give one pot; the ingredient is an Item supplier,
     * so it need not be a block.
     */
    public static <T extends FlowerPotBlock> ShapedRecipeBuilder flowerPot(DataGenContext<Block, T> blockSDataGenContext, Supplier<Item> material) {
        return ShapedRecipeBuilder.func_200470_a(blockSDataGenContext.get()).func_200462_a('#', material.get()).func_200472_a("# #").func_200472_a(" # ").func_200465_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
    }

    public static final class Cooking {

        /**
         * One material smelts into one result, giving 0.7 experience after 200 ticks of cooking;
         * the material is wrapped as a single-item Ingredient.
         */
        public static CookingRecipeBuilder smelting(Supplier<Item> material, Supplier<Item> result) {
            return CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), result.get(), 0.7F, 200).func_218628_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

    }

    /**
     * Stonecutter recipes take one material block in and give a fixed count of the result.
     */
    public static final class StoneCutting {

        /**
         * One material gives 4 tiles, the same rate as the crafting tile, where 2 materials give
         * 8.
         */
        public static <T extends CarpetBlock> SingleItemRecipeBuilder tile(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
            return SingleItemRecipeBuilder.func_218644_a(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), blockSDataGenContext.get(), 4).func_218643_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

        /**
         * One material gives 2 slabs, matching the crafting rate of 6 slabs from 3.
         */
        public static <T extends SlabBlock> SingleItemRecipeBuilder slab(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
            return SingleItemRecipeBuilder.func_218644_a(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), blockSDataGenContext.get(), 2).func_218643_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

        /**
         * With no count argument this yields one stair per material, while the crafting recipe
         * gives 4 stairs from 6.
         */
        public static <T extends StairsBlock> SingleItemRecipeBuilder stairs(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
            return SingleItemRecipeBuilder.func_218648_a(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), blockSDataGenContext.get()).func_218643_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

        /**
         * One wall per material, the same rate as 6 walls from 6 in crafting.
         */
        public static <T extends WallBlock> SingleItemRecipeBuilder wall(DataGenContext<Block, T> blockSDataGenContext, Supplier<Block> material) {
            return SingleItemRecipeBuilder.func_218648_a(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), blockSDataGenContext.get()).func_218643_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

        /**
         * A general one-to-one stonecutting recipe whose context type is fixed to plain Block.
         */
        public static SingleItemRecipeBuilder craft(DataGenContext<Block, Block> blockSDataGenContext, Supplier<Block> material) {
            return SingleItemRecipeBuilder.func_218648_a(Ingredient.func_199804_a(new IItemProvider[]{material.get()}), blockSDataGenContext.get()).func_218643_a("has_item", RegistrateRecipeProvider.hasItem(material.get()));
        }

    }

}
