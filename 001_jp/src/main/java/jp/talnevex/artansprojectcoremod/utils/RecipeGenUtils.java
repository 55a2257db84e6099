/*
 * Builds recipe definitions for building-block shapes during data generation: shaped and shapeless
 * crafting, stonecutting, cooking and smithing upgrades, each handed to a caller-supplied
 * consumer. Each shape has a short overload that passes a null group and a long overload that
 * builds the recipe. Many shaped methods also emit a reverse recipe that turns the shape back into
 * its input, with a file name of the result's name plus "_reverse". Item suppliers are resolved
 * only when a method runs. Crafting, stonecutting and cooking recipes unlock through a "has_item"
 * criterion from has, and derived file names come from getItemName.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.function.Consumer;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.block.AbstractFlowerPotBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractQuarterHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalQuarterBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.core.Registry;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.UpgradeRecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static helpers, so all recipe state lives in the builders each call creates and saves
 * at once. Nothing is kept between calls, and callers may invoke the helpers in any order.
 */
public class RecipeGenUtils {
    public static void button(final Supplier<? extends ButtonBlock> block, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        // A null group leaves the recipe ungrouped. The reverse-producing methods keep it null for
        // their reverse recipe too, instead of appending "_reverse".
        button(block, material, consumer, null);
    }

    public static void button(final Supplier<? extends ButtonBlock> block, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Shapeless, one material for one button. Saving without a name gives the recipe the
        // result item's id, so only one such recipe per button can be saved.
        ShapelessRecipeBuilder.m_126189_(block.get())
                .m_126209_(material.get())
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void pressurePlate(final Supplier<? extends BasePressurePlateBlock> block, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        pressurePlate(block, material, consumer, null);
    }

    public static void pressurePlate(final Supplier<? extends BasePressurePlateBlock> block, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // The single "##" row takes two material items side by side and yields one plate.
        ShapedRecipeBuilder.m_126116_(block.get())
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void tile(final Supplier<? extends TileBlock> resultItem, final Supplier<SlabBlock> material, final Consumer<FinishedRecipe> consumer) {
        tile(resultItem, material, consumer, null);
    }

    public static void tile(final Supplier<? extends TileBlock> resultItem, final Supplier<SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Resolved before the forward recipe is built, so both recipes share the tile's registry
        // path as their naming base.
        final String name = getItemName(resultItem);

        // Two slabs side by side make 8 tiles.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 8)
                .m_126127_('#', slabBlock.get())
                .m_126130_("##")
                .m_126132_("has_item", has(slabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Result and material are swapped here, so four tiles in a 2x2 square craft back into one
        // slab. The explicit "_reverse" name is needed because the default id would be the slab's
        // own name and could collide with the slab's other recipes. For example, 8 tiles from 2
        // slabs return 2 slabs.
        craft22(slabBlock, 1, resultItem, consumer, groupName == null ? null : groupName + "_reverse", name + "_reverse");
    }

    public static void slab(final Supplier<? extends SlabBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        slab(resultItem, material, consumer, null);
    }

    public static void slab(final Supplier<? extends SlabBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // The reverse recipe outputs the material, so it is named after the slab. Otherwise
        // several shapes that reverse into the same material would all claim that material's
        // default id.
        final String name = getItemName(resultItem);

        // A row of three material yields 6 slabs, two slabs per input block.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Two slabs stacked vertically give back one material. The criterion is keyed on the slab,
        // so the reverse unlocks once a slab is held rather than the material.
        ShapedRecipeBuilder.m_126116_(material.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", has(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(consumer, name + "_reverse");
    }

    public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        verticalSlab(resultItem, material, consumer, null);
    }

    public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        final String name = getItemName(resultItem);

        // Three material stacked in one column yield 6 vertical slabs. This mirrors slab, which
        // uses a horizontal row.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Two vertical slabs side by side return one material, the reverse of slab's two-high
        // column.
        ShapedRecipeBuilder.m_126116_(material.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("##")
                .m_126132_("has_item", has(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(consumer, name + "_reverse");
    }

    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material, final Consumer<FinishedRecipe> consumer) {
        craft22(resultItem, resultCount, material, consumer, null);
    }

    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // The default file name is the result's registry path alone, with no suffix. A second 2x2
        // recipe for the same result would need the overload taking fileName.
        final String name = getItemName(resultItem);

        craft22(resultItem, resultCount, material, consumer, groupName, name);
    }

    /**
     * Every 2x2 recipe, including the reverse recipes of tile, hexapod and quarterHexapod, ends up
     * here. A change to the pattern or criterion affects all of them.
     */
    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName, final String fileName) {
        // resultCount sets the output stack size. The four material slots form a 2x2 square, so a
        // count of 1 means four inputs give one output.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), resultCount)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176500_(consumer, fileName);
    }

    public static void stairs(final Supplier<? extends StairBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        stairs(resultItem, material, consumer, null);
    }

    public static void stairs(final Supplier<? extends StairBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Six material arranged as a staircase yield 4 stairs.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 4)
                .m_126127_('#', material.get())
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void hexapod(final Supplier<? extends AbstractHexapodBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        hexapod(resultItem, material, consumer, null);
    }

    public static void hexapod(final Supplier<? extends AbstractHexapodBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // The hexapod's name, not the material's, names the reverse recipe below.
        final String name = getItemName(resultItem);

        // A plus-shaped pattern of five material yields 20 hexapods, which is four per input
        // block.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 20)
                .m_126127_('#', material.get())
                .m_126130_(" # ")
                .m_126130_("###")
                .m_126130_(" # ")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Four hexapods in a 2x2 return one material. With 20 per 5 material, crafting 20 back
        // gives 5 material, so a full round trip keeps the count.
        craft22(material, 1, resultItem, consumer, groupName == null ? null : groupName + "_reverse", name + "_reverse");
    }

    public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> resultItem, final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> consumer) {
        quarterHexapod(resultItem, hexapodBlock, consumer, null);
    }

    public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> resultItem, final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        final String name = getItemName(resultItem);

        // Three hexapods in a row yield 12 quarter hexapods, four per hexapod.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 12)
                .m_126127_('#', hexapodBlock.get())
                .m_126130_("###")
                .m_126132_("has_item", has(hexapodBlock.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Four quarter hexapods in a 2x2 give back one hexapod, which matches the four-per-hexapod
        // forward rate.
        craft22(hexapodBlock, 1, resultItem, consumer, groupName == null ? null : groupName + "_reverse", name + "_reverse");
    }

    public static void wall(final Supplier<? extends WallBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        wall(resultItem, material, consumer, null);
    }

    public static void wall(final Supplier<? extends WallBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Two full rows of three material yield 6 walls.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void trapDoor(final Supplier<? extends TrapDoorBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        trapDoor(resultItem, material, consumer, null);
    }

    public static void trapDoor(final Supplier<? extends TrapDoorBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Six material in a two-wide, three-high block yield 2 trapdoors. No reverse recipe is
        // emitted.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 2)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void fence(final Supplier<? extends FenceBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer) {
        fence(resultItem, material, consumer, null);
    }

    public static void fence(final Supplier<? extends FenceBlock> resultItem, final Supplier<Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Two kinds of input are used: 'A' is the caller's material and 'B' is a fixed vanilla
        // item. Four material and two of the fixed item yield 3 fences. Only the material drives
        // the unlock criterion.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 3)
                .m_126127_('A', material.get())
                .m_126127_('B', Items.f_42398_)
                .m_126130_("ABA")
                .m_126130_("ABA")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void flowerPot(final Supplier<? extends AbstractFlowerPotBlock> resultItem, final Supplier<Item> material, final Consumer<FinishedRecipe> consumer) {
        flowerPot(resultItem, material, consumer, null);
    }

    public static void flowerPot(final Supplier<? extends AbstractFlowerPotBlock> resultItem, final Supplier<Item> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Three material in a V shape make one pot. The material supplier is typed as Item rather
        // than Block, unlike most other shapes here.
        ShapedRecipeBuilder.m_126116_(resultItem.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_(" # ")
                .m_126132_("has_item", has(material.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
    }

    public static void quarter(final Supplier<? extends QuarterBlock> resultItem, final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer) {
        quarter(resultItem, slabBlock, consumer, null);
    }

    public static void quarter(final Supplier<? extends QuarterBlock> resultItem, final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        // Captured for the reverse recipe's file name, which is named after the quarter because
        // its output is the slab.
        final String name = getItemName(resultItem);

        // A row of three slabs yields 6 quarters, two per slab.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', slabBlock.get())
                .m_126130_("###")
                .m_126132_("has_item", has(slabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // The reverse takes 2 quarters side by side for 1 slab. Three slabs give 6 quarters, so 6
        // return 3 slabs. Like the other reverse recipes, this one unlocks on the quarter.
        ShapedRecipeBuilder.m_126116_(slabBlock.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("##")
                .m_126132_("has_item", has(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(consumer, name + "_reverse");
    }

    public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> resultItem, final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> consumer) {
        verticalQuarter(resultItem, verticalSlabBlock, consumer, null);
    }

    public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> resultItem, final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
        final String name = getItemName(resultItem);

        // Three vertical slabs stacked in a column yield 6 vertical quarters.
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', verticalSlabBlock.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", has(verticalSlabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(consumer);
        // Two vertical quarters stacked vertically return one vertical slab. The forward rate is
        // two per vertical slab, so counts balance across a round trip.
        ShapedRecipeBuilder.m_126116_(verticalSlabBlock.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", has(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(consumer, name + "_reverse");
    }

    /**
     * Emits stonecutter recipes. Each one funnels into the six-argument simple, and each shaped
     * cut is given in outputs per single input block.
     */
    public static final class StoneCutting {
        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer) {
            simple(resultItem, material, consumer, null);
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            final String name = getItemName(resultItem);

            // The "_stonecutting" suffix keeps this file distinct from a crafting recipe that
            // saves under the result's bare name.
            simple(resultItem, material, consumer, groupName, name + "_stonecutting");
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName, final String fileName) {
            // Delegates with a count of 1, so one input yields one result.
            simple(resultItem, 1, material, consumer, groupName, fileName);
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer) {
            simple(resultItem, resultCount, material, consumer, null);
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            final String name = getItemName(resultItem);

            // Shapes that call this overload get exactly one file named "<result>_stonecutting". A
            // second single-input cut for the same result would reuse the name, so the multi-input
            // shapes pass numbered names instead.
            simple(resultItem, resultCount, material, consumer, groupName, name + "_stonecutting");
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName, final String fileName) {
            // The ingredient matches only the one material item, with no tag. The unlock criterion
            // is on that same material.
            SingleItemRecipeBuilder.m_126316_(Ingredient.m_43929_(material.get()), resultItem.get(), resultCount)
                    .m_126132_("has_item", has(material.get()))
                    .m_126145_(groupName)
                    .m_176500_(consumer, fileName);
        }

        public static void tile(final Supplier<? extends TileBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer) {
            tile(block, materialBlock, slabBlock, consumer, null);
        }

        public static void tile(final Supplier<? extends TileBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            final String name = getItemName(block);

            // The tile can be cut from two inputs, so each recipe gets a numbered suffix to keep
            // its file distinct. A slab cuts to 4 tiles and a full material block to 8. Both
            // rates are what crafting gives, where 2 slabs make 8 tiles.
            simple(block, 4, slabBlock, consumer, groupName, name + "_stonecutting1");
            // The material rate must stay double the slab rate, so cutting one block never yields
            // more than cutting its two slabs.
            simple(block, 8, materialBlock, consumer, groupName, name + "_stonecutting2");
        }

        public static void slab(final Supplier<? extends SlabBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer) {
            slab(block, materialBlock, consumer, null);
        }

        public static void slab(final Supplier<? extends SlabBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Two slabs per block, the same rate as crafting's 6 slabs from 3 blocks.
            simple(block, 2, materialBlock, consumer, groupName);
        }

        public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer) {
            verticalSlab(block, materialBlock, consumer, null);
        }

        public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Two vertical slabs per block, matching crafting's 6 from 3.
            simple(block, 2, materialBlock, consumer, groupName);
        }

        public static void stairs(final Supplier<? extends StairBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer) {
            stairs(block, materialBlock, consumer, null);
        }

        public static void stairs(final Supplier<? extends StairBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Stairs cut one-for-one. This is more generous than crafting, which gives 4 stairs
            // for 6 blocks.
            simple(block, materialBlock, consumer, groupName);
        }

        public static void hexapod(final Supplier<? extends AbstractHexapodBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer) {
            hexapod(block, materialBlock, consumer, null);
        }

        public static void hexapod(final Supplier<? extends AbstractHexapodBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Four hexapods per block, the same rate as crafting's 20 from 5.
            simple(block, 4, materialBlock, consumer, groupName);
        }

        public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> consumer) {
            quarterHexapod(block, materialBlock, hexapodBlock, consumer, null);
        }

        public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Two inputs need two names, so the suffixes end in 1 and 2.
            final String name = getItemName(block);

            simple(block, 4, hexapodBlock, consumer, groupName, name + "_stonecutting1");
            // Sixteen per material block is four hexapods per block times four quarter hexapods
            // per hexapod. The two rates must stay consistent.
            simple(block, 16, materialBlock, consumer, groupName, name + "_stonecutting2");
        }

        public static void wall(final Supplier<? extends WallBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer) {
            wall(block, materialBlock, consumer, null);
        }

        public static void wall(final Supplier<? extends WallBlock> block, final Supplier<Block> materialBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            // Walls cut one-for-one from the block, while crafting gives 6 from 6.
            simple(block, materialBlock, consumer, groupName);
        }

        public static void quarter(final Supplier<? extends QuarterBlock> block, final Supplier<Block> materialBlock, final Supplier<SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer) {
            quarter(block, materialBlock, slabBlock, consumer, null);
        }

        public static void quarter(final Supplier<? extends QuarterBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            final String name = getItemName(block);

            simple(block, 2, slabBlock, consumer, groupName, name + "_stonecutting1");
            // Four per block is two slabs per block times two quarters per slab, so the slab and
            // block routes agree.
            simple(block, 4, materialBlock, consumer, groupName, name + "_stonecutting2");
        }

        public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> consumer) {
            verticalQuarter(block, materialBlock, verticalSlabBlock, consumer, null);
        }

        public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> consumer, @Nullable final String groupName) {
            final String name = getItemName(block);

            simple(block, 2, verticalSlabBlock, consumer, groupName, name + "_stonecutting1");
            // Four per block follows from two vertical slabs per block and two vertical quarters
            // per vertical slab.
            simple(block, 4, materialBlock, consumer, groupName, name + "_stonecutting2");
        }
    }

    /**
     * Emits furnace-style cooking recipes. Public entry points choose a serializer and default
     * experience and cooking time, then pass through private overloads to one builder call. None
     * of these recipes set a group.
     */
    public static final class Cooking {
        private static String getSimpleCookingSerializerName(SimpleCookingSerializer<?> simpleCookingSerializer) {
            // Returns only the path of the serializer's registry key, dropping its namespace. That
            // path becomes the file-name suffix, so different cooking methods for the same result
            // get distinct files.
            return Registry.f_122865_.m_7981_(simpleCookingSerializer).m_135815_();
        }

        private static void cooking(SimpleCookingSerializer<?> simpleCookingSerializer, Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer) {
            // With a result named "x", the file becomes "x_" followed by the serializer's key
            // path.
            final String name = getItemName(result);
            final String suffix = getSimpleCookingSerializerName(simpleCookingSerializer);

            cooking(simpleCookingSerializer, result, material, consumer, name + "_" + suffix);
        }

        private static void cooking(SimpleCookingSerializer<?> simpleCookingSerializer, Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer, String fileName) {
            // Every serializer that reaches this overload gets 0.7 experience and a cooking time
            // of 200. Only smelting reaches it: the blasting, campfire and smoking entry points
            // pass their own defaults (0.2/100, 0.35/600, 0.35/100).
            cooking(simpleCookingSerializer, result, material, 0.7F, 200, consumer, fileName);
        }

        private static void cooking(SimpleCookingSerializer<?> simpleCookingSerializer, Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer) {
            // Same naming rule as the shorter overload: the result's path, an underscore, then the
            // serializer's key path.
            final String name = getItemName(result);
            final String suffix = getSimpleCookingSerializerName(simpleCookingSerializer);

            cooking(simpleCookingSerializer, result, material, pExperience, pCookingTime, consumer, name + "_" + suffix);
        }

        private static void cooking(SimpleCookingSerializer<?> simpleCookingSerializer, Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer, String fileName) {
            // The ingredient is the single material item. The unlock criterion is keyed on that
            // input, not on the cooked result.
            SimpleCookingRecipeBuilder.m_126248_(Ingredient.m_43929_(material.get()), result.get(), pExperience, pCookingTime, simpleCookingSerializer)
                    .m_126132_("has_item", has(material.get()))
                    .m_176500_(consumer, fileName);
        }

        public static void smelting(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer) {
            // Takes the default 0.7 experience and 200-tick cooking time through the overload that
            // supplies them.
            cooking(SimpleCookingSerializer.f_44091_, result, material, consumer);
        }

        public static void smelting(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer, String fileName) {
            // Repeats the same 0.7 and 200 defaults inline. Changing the smelting defaults means
            // editing both places.
            cooking(SimpleCookingSerializer.f_44091_, result, material, 0.7F, 200, consumer, fileName);
        }

        public static void smelting(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer) {
            cooking(SimpleCookingSerializer.f_44091_, result, material, pExperience, pCookingTime, consumer);
        }

        public static void smelting(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(SimpleCookingSerializer.f_44091_, result, material, pExperience, pCookingTime, consumer, fileName);
        }

        public static void blasting(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer) {
            // Defaults to 0.2 experience and 100 ticks, which is half the smelting time.
            cooking(RecipeSerializer.f_44092_, result, material, 0.2F, 100, consumer);
        }

        public static void blasting(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44092_, result, material, 0.2F, 100, consumer, fileName);
        }

        public static void blasting(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer) {
            cooking(RecipeSerializer.f_44092_, result, material, pExperience, pCookingTime, consumer);
        }

        public static void blasting(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44092_, result, material, pExperience, pCookingTime, consumer, fileName);
        }

        public static void campfire(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer) {
            // Defaults to 0.35 experience and 600 ticks, three times the smelting time.
            cooking(RecipeSerializer.f_44094_, result, material, 0.35F, 600, consumer);
        }

        public static void campfire(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44094_, result, material, 0.35F, 600, consumer, fileName);
        }

        public static void campfire(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer) {
            cooking(RecipeSerializer.f_44094_, result, material, pExperience, pCookingTime, consumer);
        }

        public static void campfire(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44094_, result, material, pExperience, pCookingTime, consumer, fileName);
        }

        public static void smoking(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer) {
            // Defaults to 0.35 experience and 100 ticks.
            cooking(RecipeSerializer.f_44093_, result, material, 0.35F, 100, consumer);
        }

        public static void smoking(Supplier<ItemLike> result, Supplier<ItemLike> material, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44093_, result, material, 0.35F, 100, consumer, fileName);
        }

        public static void smoking(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer) {
            cooking(RecipeSerializer.f_44093_, result, material, pExperience, pCookingTime, consumer);
        }

        public static void smoking(Supplier<ItemLike> result, Supplier<ItemLike> material, float pExperience, int pCookingTime, Consumer<FinishedRecipe> consumer, String fileName) {
            cooking(RecipeSerializer.f_44093_, result, material, pExperience, pCookingTime, consumer, fileName);
        }
    }

    /**
     * Unlike the other helpers, these return the builder unsaved. The caller must still save it,
     * and may first add more criteria.
     */
    public static final class Smithing {
        public static UpgradeRecipeBuilder netheriteUpgrade(final Supplier<? extends Item> result, final Supplier<? extends ItemLike> material) {
            // A fixed vanilla item acts as the upgrade ingredient.
            return smithingUpgrade(result, material, Ingredient.m_43929_(Items.f_42418_));
        }

        public static UpgradeRecipeBuilder smithingUpgrade(final Supplier<? extends Item> result, final Supplier<? extends ItemLike> material, Ingredient upgradeIngot) {
            // The criterion item is the first entry of the upgrade ingredient's item array. An
            // ingredient with no items would fail on that index. The criterion name stays
            // "has_netherite_ingot" whatever ingredient is passed.
            return UpgradeRecipeBuilder.m_126385_(Ingredient.m_43929_(material.get()), upgradeIngot, result.get())
                    .m_126389_("has_netherite_ingot", has(upgradeIngot.m_43908_()[0].m_41720_()));
        }
    }

    public static InventoryChangeTrigger.TriggerInstance has(TagKey<Item> pTag) {
        // Matches any item in the tag, so the criterion fires for whichever member the player
        // picks up.
        return inventoryTrigger(ItemPredicate.Builder.m_45068_().m_204145_(pTag).m_45077_());
    }

    public static InventoryChangeTrigger.TriggerInstance has(ItemLike pItemLike) {
        // Matches exactly one item. Every "has_item" criterion in this class comes from this
        // overload.
        return inventoryTrigger(ItemPredicate.Builder.m_45068_().m_151445_(pItemLike).m_45077_());
    }

    private static InventoryChangeTrigger.TriggerInstance inventoryTrigger(ItemPredicate... pPredicates) {
        // The player and the three slot-count bounds are fixed, so only the item predicates vary
        // between criteria.
        return new InventoryChangeTrigger.TriggerInstance(EntityPredicate.Composite.f_36667_, MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, pPredicates);
    }

    private static String getItemName(Supplier<? extends ItemLike> pItemLike) {
        // Uses the item form of the argument, so a block's file name is its item's id path. The
        // namespace is dropped, so "mod:oak_tile" yields "oak_tile", and two namespaces sharing a
        // path would yield the same file name.
        return Registry.f_122827_.m_7981_(pItemLike.get().m_5456_()).m_135815_();
    }
}
