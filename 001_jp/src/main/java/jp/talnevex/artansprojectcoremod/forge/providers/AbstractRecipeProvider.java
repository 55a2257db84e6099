/*
 * Builds Minecraft data-generation recipes for decorative block sets, tree block sets and armor
 * sets. Each recipe goes to the consumer that a subclass receives in its recipe hook. Per-shape
 * static helpers each emit one crafting recipe, and most also emit a reverse recipe that turns the
 * smaller pieces back into what they were cut from, saved under an explicit name ending in
 * "_reverse". The set-level methods walk a set's fields, call the shape helpers in turn and extend
 * a shared group name with a suffix per shape, leaving it null when none was given. The nested
 * StoneCutting class adds stonecutter routes whose counts follow the crafting ratios, named with
 * "_stonecutting" suffixes so they sit apart from the crafting recipe for the same item. No state
 * is kept, and every helper reads its suppliers at call time, so whatever they supply must be
 * available when the hook runs.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import java.util.function.Consumer;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.block.AbstractFlowerPotBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractQuarterHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalQuarterBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.sets.ArmorItems;
import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public abstract class AbstractRecipeProvider extends RecipeProvider {

    public AbstractRecipeProvider(DataGenerator dataGenerator) {
        super(dataGenerator);
    }

    // Subclasses implement this recipe hook and pass the given consumer to the helpers below;
    // every recipe built here is handed to that consumer and to nothing else.
    @Override
    protected abstract void m_176531_(Consumer<FinishedRecipe> finishedRecipeConsumer);

    // Two slabs side by side give 8 tiles, so one slab is worth 4 tiles. The reverse recipe turns
    // a 2×2 of 4 tiles back into 1 slab, so 2 slabs go to 8 tiles and back to 2 slabs.
    public static void tile(final Supplier<? extends TileBlock> resultItem, final Supplier<SlabBlock> slabBlock,
                            final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        // The result's item name is taken once here as the stem for the reverse recipe's file
        // name. The forward recipe below is saved without a name, so it takes its id from the tile
        // itself.
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 8).m_126127_('#', slabBlock.get())
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(slabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        // The arguments are swapped on purpose: the slab is the result and the tile is the 2×2
        // material. The explicit "_reverse" name keeps this recipe from taking the slab's own id,
        // which other recipes may already use.
        craft22(slabBlock, 1, resultItem, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_reverse", name + "_reverse"); // Reverse
    }

    // Three material blocks in a row give 6 slabs. The reverse recipe stacks 2 slabs in a column
    // to give the material back, so 3 blocks become 6 slabs and then 3 blocks again.
    public static void slab(final Supplier<? extends SlabBlock> resultItem, final Supplier<Block> material,
                            final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        // The builder form without a count is used for the single block back. The column pattern
        // and the "_reverse" group and file name keep this recipe separate from the forward one.
        ShapedRecipeBuilder.m_126116_(material.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", m_125977_(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(finishedRecipeConsumer, name + "_reverse");
    }

    // This takes the same three material blocks as slab, but in a column instead of a row, so the
    // shape alone decides whether a slab or a vertical slab comes out. Each recipe gives 6.
    public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> resultItem, final Supplier<Block> material,
                                    final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        // Two vertical slabs side by side give one material block back. This row shape is the
        // transpose of the column that slab's reverse recipe uses.
        ShapedRecipeBuilder.m_126116_(material.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(finishedRecipeConsumer, name + "_reverse");
    }

    // This overload has no group and delegates with a null group name, which the builder passes
    // through unchanged.
    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material,
                               final Consumer<FinishedRecipe> finishedRecipeConsumer) {
        craft22(resultItem, resultCount, material, finishedRecipeConsumer, null);
    }

    // This overload names the saved recipe after the result item. Callers that reuse an item as a
    // result for a second 2×2 recipe must use the six-argument form with their own file name
    // instead.
    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material,
                               final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        craft22(resultItem, resultCount, material, finishedRecipeConsumer, groupName, name);
    }

    // This is the shared 2×2 recipe: four of the material fill the grid and resultCount of the
    // result come out. Tile, hexapod and quarterHexapod call it for their reverse recipes with a
    // count of 1.
    public static void craft22(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends ItemLike> material,
                               final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName, String fileName) {
        ShapedRecipeBuilder.m_126118_(resultItem.get(), resultCount)
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176500_(finishedRecipeConsumer, fileName);
    }

    // Six material blocks in a staircase shape give 4 stairs. No reverse recipe is made.
    public static void stairs(final Supplier<? extends StairBlock> resultItem, final Supplier<Block> material,
                              final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 4)
                .m_126127_('#', material.get())
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }

    // Five material blocks in a plus shape give 20 hexapods, so one block is worth 4. The reverse
    // recipe turns 4 hexapods back into 1 block, which matches that ratio.
    public static void hexapod(final Supplier<? extends AbstractHexapodBlock> resultItem, final Supplier<Block> material,
                               final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 20)
                .m_126127_('#', material.get())
                .m_126130_(" # ")
                .m_126130_("###")
                .m_126130_(" # ")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        // The arguments are swapped so that the material is the result and the hexapod fills the
        // 2×2 grid. The name stays derived from the hexapod so that the recipe id does not take
        // the material's own id.
        craft22(material, 1, resultItem, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_reverse", name + "_reverse"); // Reverse
    }

    // Three hexapods in a row give 12 quarter hexapods, 4 per hexapod. The reverse recipe turns a
    // 2×2 of 4 quarters back into one hexapod.
    public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> resultItem, final Supplier<? extends AbstractHexapodBlock> hexapodBlock,
                                      final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 12)
                .m_126127_('#', hexapodBlock.get())
                .m_126130_("###")
                .m_126132_("has_item", m_125977_(hexapodBlock.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        craft22(hexapodBlock, 1, resultItem, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_reverse", name + "_reverse"); // Reverse
    }

    // Two rows of three material blocks give 6 walls, one wall per block. This is the same ratio
    // the stonecutter route uses.
    public static void wall(final Supplier<? extends WallBlock> resultItem, final Supplier<Block> material,
                            final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', material.get())
                .m_126130_("###")
                .m_126130_("###")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }

    // The material is an Item supplier rather than a Block. Three items in a V shape, two on top
    // and one centred below, give a single pot. No reverse recipe is made.
    public static void flowerPot(final Supplier<? extends AbstractFlowerPotBlock> resultItem, final Supplier<Item> material,
                                 final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapedRecipeBuilder.m_126116_(resultItem.get())
                .m_126127_('#', material.get())
                .m_126130_("# #")
                .m_126130_(" # ")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }

    // Three slabs in a row give 6 quarters, so one slab is worth 2 quarters. The reverse recipe
    // puts 2 quarters side by side to get 1 slab back.
    public static void quarter(final Supplier<? extends QuarterBlock> resultItem, final Supplier<? extends SlabBlock> slabBlock,
                               final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', slabBlock.get())
                .m_126130_("###")
                .m_126132_("has_item", m_125977_(slabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        // The reverse recipe uses the same "##" row as tile's forward recipe, but with quarters as
        // the ingredient instead of slabs, so the two recipes do not overlap.
        ShapedRecipeBuilder.m_126116_(slabBlock.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(finishedRecipeConsumer, name + "_reverse");
    }

    // This mirrors quarter with vertical pieces. Three vertical slabs in a column give 6 vertical
    // quarters, and the reverse recipe stacks 2 of them back into one vertical slab.
    public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> resultItem, final Supplier<? extends VerticalSlabBlock> verticalSlabBlock,
                                       final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        String name = m_176632_(resultItem.get());
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 6)
                .m_126127_('#', verticalSlabBlock.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", m_125977_(verticalSlabBlock.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);

        ShapedRecipeBuilder.m_126116_(verticalSlabBlock.get())
                .m_126127_('#', resultItem.get())
                .m_126130_("#")
                .m_126130_("#")
                .m_126132_("has_item", m_125977_(resultItem.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176500_(finishedRecipeConsumer, name + "_reverse");
    }

    // Two letters are used because the recipe has two ingredients. Four material blocks and 2
    // sticks make 3 fences, and the unlock trigger watches only the material.
    public static void fence(final Supplier<? extends FenceBlock> resultItem, final Supplier<Block> material,
                             final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapedRecipeBuilder.m_126118_(resultItem.get(), 3)
                .m_126127_('A', material.get())
                .m_126127_('B', Items.f_42398_) // Stick
                .m_126130_("ABA")
                .m_126130_("ABA")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }


    // The button is shapeless: a single material block in any slot gives one button.
    public static void button(final Supplier<? extends ButtonBlock> block, final Supplier<Block> material,
                              final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapelessRecipeBuilder.m_126189_(block.get())
                .m_126209_(material.get())
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }

    // Two material blocks side by side give one pressure plate.
    public static void pressurePlate(final Supplier<? extends BasePressurePlateBlock> block, final Supplier<Block> material,
                                     final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        ShapedRecipeBuilder.m_126116_(block.get())
                .m_126127_('#', material.get())
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(material.get()))
                .m_126145_(groupName)
                .m_176498_(finishedRecipeConsumer);
    }


    // Leaves get slab, vertical slab, stairs and tile recipes, but no stonecutter routes and no
    // flag to turn them on. Each shape's group is the base group plus a shape suffix, or null when
    // the base is null.
    protected static void leavesDecoration(final LeavesDecoration decoration, final Supplier<? extends Block> material,
                                           final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        // material::get wraps the wildcard supplier as a plain Supplier<Block>, which the shape
        // helpers require. The same call reads the same block.
        slab(decoration.Slab, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_slab");

        verticalSlab(decoration.VerticalSlab, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_vertical_slab");

        stairs(decoration.Stairs, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_stairs");

        tile(decoration.Tile, decoration.Slab, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_tile");
    }

    // This covers the four shapes shared by every decoration set and, when the flag is set, adds
    // matching stonecutter recipes. The flag is a boxed Boolean, so a null value throws when the
    // if below unboxes it.
    protected static void decoration(final Decoration decoration, final Supplier<? extends Block> material, Boolean activeStoneCuttingRecipe,
                                     final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {

        slab(decoration.Slab, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_slab");
        verticalSlab(decoration.VerticalSlab, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_vertical_slab");
        stairs(decoration.Stairs, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_stairs");
        tile(decoration.Tile, decoration.Slab, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_tile");

        // The stonecutter recipes use the same group suffixes as the crafting ones, so both routes
        // to a shape share a group. Their file names carry "_stonecutting" so that they do not
        // collide with the crafting recipe ids.
        if (activeStoneCuttingRecipe) {
            StoneCutting.slab(decoration.Slab, material::get, finishedRecipeConsumer,
                    groupName == null ? null : groupName + "_slab");
            StoneCutting.verticalSlab(decoration.VerticalSlab, material::get, finishedRecipeConsumer,
                    groupName == null ? null : groupName + "_vertical_slab");
            StoneCutting.stairs(decoration.Stairs, material::get, finishedRecipeConsumer,
                    groupName == null ? null : groupName + "_stairs");
            // The stonecutter tile route takes both the material and the slab, because it adds one
            // recipe from each: 8 tiles per block and 4 tiles per slab.
            StoneCutting.tile(decoration.Tile, material::get, decoration.Slab, finishedRecipeConsumer,
                    groupName == null ? null : groupName + "_tile");
        }
    }

    // Stone sets always get stonecutter recipes, and a wall is then added both by crafting and by
    // stonecutter, 6 walls from 6 blocks or 1 from 1.
    protected static void stoneDecoration(final StoneDecoration decoration, final Supplier<? extends Block> material,
                                          final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        decoration(decoration, material, true, finishedRecipeConsumer, groupName);

        wall(decoration.Wall, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");

        StoneCutting.wall(decoration.Wall, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");
    }

    // Wood sets turn stonecutting off and add a fence on top of the shared shapes.
    protected static void woodDecoration(final WoodDecoration decoration, final Supplier<? extends Block> material,
                                         final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        decoration(decoration, material, false, finishedRecipeConsumer, groupName);

        fence(decoration.Fence, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");
    }

    // This adds a button and a pressure plate to the shared shapes and passes the stonecutting
    // flag straight through to decoration.
    protected static void signalDecoration(final SignalDecoration decoration, final Supplier<? extends Block> material,
                                           final Boolean activeStoneCuttingRecipe, final Consumer<FinishedRecipe> finishedRecipeConsumer,
                                           @Nullable final String groupName) {
        decoration(decoration, material, activeStoneCuttingRecipe, finishedRecipeConsumer, groupName);

        button(decoration.Button, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_button");

        pressurePlate(decoration.PressurePlate, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_pressure_plate");
    }

    // This is the stone variant: stonecutting is forced on, and a wall is added both ways, the
    // same as in stoneDecoration.
    protected static void signalStoneDecoration(final SignalStoneDecoration decoration, final Supplier<? extends Block> material,
                                                final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        signalDecoration(decoration, material, true, finishedRecipeConsumer, groupName);

        wall(decoration.Wall, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");

        StoneCutting.wall(decoration.Wall, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");
    }

    // This is the wood variant: stonecutting is forced off, and a fence is added, the same as in
    // woodDecoration.
    protected static void signalWoodDecoration(final SignalWoodDecoration decoration, final Supplier<? extends Block> material,
                                               final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        signalDecoration(decoration, material, false, finishedRecipeConsumer, groupName);

        fence(decoration.Fence, material::get, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wall");
    }

    // This builds the conversions inside a tree set: logs to wood, stripped logs to stripped wood,
    // and any of the four log or wood kinds to planks. Every recipe here is saved under the
    // default id of its result.
    protected static void treeBlocks(final TreeBlocks treeBlocks, final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        // A 2×2 of 4 logs gives 4 wood, so the block count does not change.
        ShapedRecipeBuilder.m_126118_(treeBlocks.Wood.get(), 4)
                .m_126127_('#', treeBlocks.Log.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(treeBlocks.Log.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176498_(finishedRecipeConsumer);

        // This is the same 4-to-4 conversion for the stripped forms.
        ShapedRecipeBuilder.m_126118_(treeBlocks.StrippedWood.get(), 4)
                .m_126127_('#', treeBlocks.StrippedLog.get())
                .m_126130_("##")
                .m_126130_("##")
                .m_126132_("has_item", m_125977_(treeBlocks.StrippedLog.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176498_(finishedRecipeConsumer);

        // The one ingredient accepts any of the four log and wood blocks, so a single piece gives
        // 4 planks. The unlock trigger watches only the plain log.
        ShapelessRecipeBuilder.m_126191_(treeBlocks.Planks.get(), 4)
                .m_126184_(Ingredient.m_43929_(new ItemLike[]{treeBlocks.Log.get(), treeBlocks.Wood.get(), treeBlocks.StrippedLog.get(), treeBlocks.StrippedWood.get()}))
                .m_126132_("has_item", m_125977_(treeBlocks.Log.get()))
                .m_126145_(groupName == null ? null : groupName + "_reverse")
                .m_176498_(finishedRecipeConsumer);
    }

    // Each of the five wood materials in the tree set gets its own decoration set, with a group
    // suffix naming that material. The planks set also gets a button and a pressure plate, and the
    // leaves set gets no fence.
    protected static void treeDecoration(final TreeDecoration decoration, final TreeBlocks treeBlocks,
                                         final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
        woodDecoration(decoration.LogDecoration, treeBlocks.Log, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_log");
        woodDecoration(decoration.StrippedLogDecoration, treeBlocks.StrippedLog, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_stripped_log");
        woodDecoration(decoration.WoodDecoration, treeBlocks.Wood, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_wood");
        woodDecoration(decoration.StrippedWoodDecoration, treeBlocks.StrippedWood, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_stripped_wood");
        signalWoodDecoration(decoration.PlanksDecoration, treeBlocks.Planks, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_planks");
        // This is the only set here that goes through leavesDecoration, so its pieces get no
        // stonecutter or fence recipes.
        leavesDecoration(decoration.LeavesDecoration, treeBlocks.Leave, finishedRecipeConsumer,
                groupName == null ? null : groupName + "_leaves");
    }

    // Armor is made one of two ways. A set with no upgrade base gets four shaped recipes from its
    // material's repair ingredient. Otherwise each piece gets a smithing upgrade from the matching
    // piece of the base set.
    protected static void armorRecipes(ArmorItems<?> armorItems, Consumer<FinishedRecipe> finishedRecipeConsumer) {
        ArmorItems<?> upgradeBaseArmorItems = armorItems.UpgradeBaseArmorItems;
        // This choice is made once for the whole set, so all four pieces always follow the same
        // route.
        if (upgradeBaseArmorItems == null) {
            // The '#' slot takes the whole repair ingredient, so any item it accepts works. The
            // unlock trigger uses only the first of its items, so an ingredient with no items
            // throws here. A helmet takes 5 items in an upside-down U.
            ShapedRecipeBuilder.m_126116_(armorItems.Helmet.get())
                    .m_126124_('#', armorItems.Helmet.get().m_40401_().m_6230_())
                    .m_126130_("###")
                    .m_126130_("# #")
                    .m_126132_("has_item", m_125977_(armorItems.Helmet.get().m_40401_().m_6230_().m_43908_()[0].m_41720_()))
                    .m_176498_(finishedRecipeConsumer);

            // A chestplate takes 8 items: every slot of the 3×3 grid except the top middle.
            ShapedRecipeBuilder.m_126116_(armorItems.Chestplate.get())
                    .m_126124_('#', armorItems.Chestplate.get().m_40401_().m_6230_())
                    .m_126130_("# #")
                    .m_126130_("###")
                    .m_126130_("###")
                    .m_126132_("has_item", m_125977_(armorItems.Chestplate.get().m_40401_().m_6230_().m_43908_()[0].m_41720_()))
                    .m_176498_(finishedRecipeConsumer);

            // Leggings take 7 items: a full top row and two side columns below it.
            ShapedRecipeBuilder.m_126116_(armorItems.Leggings.get())
                    .m_126124_('#', armorItems.Leggings.get().m_40401_().m_6230_())
                    .m_126130_("###")
                    .m_126130_("# #")
                    .m_126130_("# #")
                    .m_126132_("has_item", m_125977_(armorItems.Leggings.get().m_40401_().m_6230_().m_43908_()[0].m_41720_()))
                    .m_176498_(finishedRecipeConsumer);

            // Boots take 4 items in two columns of two.
            ShapedRecipeBuilder.m_126116_(armorItems.Boots.get())
                    .m_126124_('#', armorItems.Boots.get().m_40401_().m_6230_())
                    .m_126130_("# #")
                    .m_126130_("# #")
                    .m_126132_("has_item", m_125977_(armorItems.Boots.get().m_40401_().m_6230_().m_43908_()[0].m_41720_()))
                    .m_176498_(finishedRecipeConsumer);
        } else {
            // The first repair item becomes an ItemLike through a method reference. Because the
            // array element is read when the array is built, the ingredient is resolved right
            // away. The "_smithing" suffix keeps the saved id apart from any crafting recipe for
            // the same piece.
            RecipeGenUtils.Smithing.smithingUpgrade(armorItems.Helmet, upgradeBaseArmorItems.Helmet,
                            Ingredient.m_43929_(new ItemLike[]{armorItems.Helmet.get().m_40401_().m_6230_().m_43908_()[0]::m_41720_}))
                    .m_126392_(finishedRecipeConsumer, m_176632_(armorItems.Helmet.get()) + "_smithing");

            RecipeGenUtils.Smithing.smithingUpgrade(armorItems.Chestplate, upgradeBaseArmorItems.Chestplate,
                            Ingredient.m_43929_(new ItemLike[]{armorItems.Chestplate.get().m_40401_().m_6230_().m_43908_()[0]::m_41720_}))
                    .m_126392_(finishedRecipeConsumer, m_176632_(armorItems.Chestplate.get()) + "_smithing");

            RecipeGenUtils.Smithing.smithingUpgrade(armorItems.Leggings, upgradeBaseArmorItems.Leggings,
                            Ingredient.m_43929_(new ItemLike[]{armorItems.Leggings.get().m_40401_().m_6230_().m_43908_()[0]::m_41720_}))
                    .m_126392_(finishedRecipeConsumer, m_176632_(armorItems.Leggings.get()) + "_smithing");

            RecipeGenUtils.Smithing.smithingUpgrade(armorItems.Boots, upgradeBaseArmorItems.Boots,
                            Ingredient.m_43929_(new ItemLike[]{armorItems.Boots.get().m_40401_().m_6230_().m_43908_()[0]::m_41720_}))
                    .m_126392_(finishedRecipeConsumer, m_176632_(armorItems.Boots.get()) + "_smithing");
        }
    }

    // Unlike the other helpers, this is an instance method. It resolves the supplier and returns
    // the block's key from the static registry field.
    protected ResourceLocation getBlockId(final Supplier<? extends Block> block) {
        return Registry.f_122824_.m_7981_(block.get());
    }

    // This groups the stonecutter recipes. Each shape overload without a group delegates with
    // null, and every path ends in the six-argument simple, which builds one single-input recipe.
    @SuppressWarnings("unustable")
    public static final class StoneCutting {
        /**
         * With no count and no group, this gives 1 result and takes its file name from the result
         * plus "_stonecutting".
         */
        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            simple(resultItem, material, finishedRecipeConsumer, null);
        }

        /**
         * This is the default naming step: the result's item name plus "_stonecutting". That keeps
         * the id apart from the crafting recipe, which uses the bare item name.
         */
        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            String name = m_176632_(resultItem.get());
            simple(resultItem, material, finishedRecipeConsumer, groupName, name + "_stonecutting");
        }

        /**
         * With an explicit file name and no count, this fixes the count at 1. Stairs and walls
         * come out one per block this way.
         */
        public static void simple(final Supplier<? extends ItemLike> resultItem, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName,
                                  String fileName) {
            simple(resultItem, 1, material, finishedRecipeConsumer, groupName, fileName);
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            simple(resultItem, resultCount, material, finishedRecipeConsumer, null);
        }

        /**
         * This names the recipe the same way as the three-argument form, but keeps the caller's
         * count.
         */
        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            String name = m_176632_(resultItem.get());
            simple(resultItem, resultCount, material, finishedRecipeConsumer, groupName, name + "_stonecutting");
        }

        public static void simple(final Supplier<? extends ItemLike> resultItem, final int resultCount, final Supplier<? extends Block> material,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName,
                                  String fileName) {
            // This is where every stonecutter recipe is built: an ingredient holding just the
            // material, resultCount of the result, an unlock trigger on that same material, and a
            // save under the given file name.
            SingleItemRecipeBuilder.m_126316_(Ingredient.m_43929_(new ItemLike[]{material.get()}), resultItem.get(), resultCount)
                    .m_126132_("has_item", m_125977_(material.get()))
                    .m_126145_(groupName)
                    .m_176500_(finishedRecipeConsumer, fileName);
        }

        public static void tile(final Supplier<? extends TileBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends SlabBlock> slabBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            tile(block, materialBlock, slabBlock, finishedRecipeConsumer, null);
        }

        /**
         * The two stonecutter routes produce the same tile, so the "1" and "2" suffixes keep their
         * file names apart. One slab gives 4 tiles, as crafting does. One full block gives 8, which
         * equals 2 slabs × 4.
         */
        public static void tile(final Supplier<? extends TileBlock> block, final Supplier<Block> materialBlock, final Supplier<? extends SlabBlock> slabBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            String name = m_176632_(block.get());

            simple(block, 4, slabBlock, finishedRecipeConsumer, groupName, name + "_stonecutting1");
            simple(block, 8, materialBlock, finishedRecipeConsumer, groupName, name + "_stonecutting2");
        }

        public static void slab(final Supplier<? extends SlabBlock> block, final Supplier<Block> materialBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            slab(block, materialBlock, finishedRecipeConsumer, null);
        }

        public static void slab(final Supplier<? extends SlabBlock> block, final Supplier<Block> materialBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            // One block gives 2 slabs, which matches the crafting rate of 3 blocks to 6 slabs.
            simple(block, 2, materialBlock, finishedRecipeConsumer, groupName);
        }

        public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> block, final Supplier<Block> materialBlock,
                                        final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            verticalSlab(block, materialBlock, finishedRecipeConsumer, null);
        }

        public static void verticalSlab(final Supplier<? extends VerticalSlabBlock> block, final Supplier<Block> materialBlock,
                                        final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            // One block gives 2 vertical slabs, which matches the crafting rate of 3 blocks to 6.
            simple(block, 2, materialBlock, finishedRecipeConsumer, groupName);
        }

        public static void stairs(final Supplier<? extends StairBlock> block, final Supplier<Block> materialBlock,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            stairs(block, materialBlock, finishedRecipeConsumer, null);
        }

        public static void stairs(final Supplier<? extends StairBlock> block, final Supplier<Block> materialBlock,
                                  final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            // One block gives 1 stair. This is a better rate than crafting, where 6 blocks give 4
            // stairs.
            simple(block, materialBlock, finishedRecipeConsumer, groupName);
        }

        public static void hexapod(final Supplier<? extends AbstractHexapodBlock> block, final Supplier<Block> materialBlock,
                                   final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            hexapod(block, materialBlock, finishedRecipeConsumer, null);
        }

        public static void hexapod(final Supplier<? extends AbstractHexapodBlock> block, final Supplier<Block> materialBlock,
                                   final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            // One block gives 4 hexapods, which matches the crafting rate of 5 blocks to 20.
            simple(block, 4, materialBlock, finishedRecipeConsumer, groupName);
        }

        public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> block, final Supplier<Block> materialBlock,
                                          final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            quarterHexapod(block, materialBlock, hexapodBlock, finishedRecipeConsumer, null);
        }

        public static void quarterHexapod(final Supplier<? extends AbstractQuarterHexapodBlock> block, final Supplier<Block> materialBlock,
                                          final Supplier<? extends AbstractHexapodBlock> hexapodBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer,
                                          @Nullable final String groupName) {
            // Two routes to the same quarter hexapod need different file names, so the suffixes
            // "1" and "2" are added to the item name.
            String name = m_176632_(block.get());

            // One hexapod gives 4 quarters, as in crafting.
            simple(block, 4, hexapodBlock, finishedRecipeConsumer, groupName, name + "_stonecutting1");
            // One block gives 16 quarters, that is 4 hexapods × 4 quarters each.
            simple(block, 16, materialBlock, finishedRecipeConsumer, groupName, name + "_stonecutting2");
        }

        public static void wall(final Supplier<? extends WallBlock> block, final Supplier<Block> materialBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            wall(block, materialBlock, finishedRecipeConsumer, null);
        }

        public static void wall(final Supplier<? extends WallBlock> block, final Supplier<Block> materialBlock,
                                final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            // One block gives 1 wall, which matches the crafting rate of 6 blocks to 6.
            simple(block, materialBlock, finishedRecipeConsumer, groupName);
        }

        public static void quarter(final Supplier<? extends QuarterBlock> block, final Supplier<Block> materialBlock,
                                   final Supplier<SlabBlock> slabBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            quarter(block, materialBlock, slabBlock, finishedRecipeConsumer, null);
        }

        public static void quarter(final Supplier<? extends QuarterBlock> block, final Supplier<Block> materialBlock,
                                   final Supplier<? extends SlabBlock> slabBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer, @Nullable final String groupName) {
            String name = m_176632_(block.get());

            // One slab gives 2 quarters, as in crafting, and one block gives 4, that is 2 slabs ×
            // 2 quarters. The numbered suffixes keep the two recipe ids apart.
            simple(block, 2, slabBlock, finishedRecipeConsumer, groupName, name + "_stonecutting1");
            simple(block, 4, materialBlock, finishedRecipeConsumer, groupName, name + "_stonecutting2");
        }

        public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> block, final Supplier<Block> materialBlock,
                                           final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer) {
            verticalQuarter(block, materialBlock, verticalSlabBlock, finishedRecipeConsumer, null);
        }

        public static void verticalQuarter(final Supplier<? extends VerticalQuarterBlock> block, final Supplier<Block> materialBlock,
                                           final Supplier<? extends VerticalSlabBlock> verticalSlabBlock, final Consumer<FinishedRecipe> finishedRecipeConsumer,
                                           @Nullable final String groupName) {
            String name = m_176632_(block.get());

            // This follows the same ratios as quarter in the vertical shape: one vertical slab
            // gives 2 and one block gives 4, under numbered file names.
            simple(block, 2, verticalSlabBlock, finishedRecipeConsumer, groupName, name + "_stonecutting1");
            simple(block, 4, materialBlock, finishedRecipeConsumer, groupName, name + "_stonecutting2");
        }
    }
}
