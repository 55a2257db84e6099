/*
 * Drives the abstract data providers the way a depending mod would. Each test builds its own
 * TestSets namespace, declares blocks, items and potions on its deferred registers, calls
 * sets.register(), then subclasses one or more providers anonymously so their bodies call the set
 * helpers, and runs them into a JUnit temporary folder with TestSets.run. The generated files are
 * read back with TestSets.json and queried with TestSets.at, and the expected strings are written
 * in that method's quote-stripped form. Registration has to come first because the provider bodies
 * call get() on the registry suppliers. Each test uses a distinct mod id, and the paths it reads
 * sit under that namespace or under minecraft.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import static jp.talnevex.artansprojectcoremod.forge.providers.TestSets.at;
import static jp.talnevex.artansprojectcoremod.forge.providers.TestSets.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;

import com.google.gson.JsonObject;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.block.AbstractQuarterHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.entity.AbstractHexapodBlockEntity;
import jp.talnevex.artansprojectcoremod.sets.ArmorItems;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;

import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each of 001's abstract providers, subclassed by a depending mod whose sets are registered through Architectury. */
class DataProvidersTest {
    /**
     * One helper object shared by every test; only the block model provider and the two tag
     * providers take it.
     */
    private static final ExistingFileHelper FILES = new ExistingFileHelper();

    /**
     * Registers four armor items named name_head, name_chest, name_legs and name_feet, since
     * slot.name() is upper case and is lowered, and bundles them into ArmorItems in HEAD, CHEST,
     * LEGS, FEET order. Callers give the material as a lambda yielding an Ingredient, and base is
     * the set these pieces upgrade from, or null; the recipe test shows hard_slate_feet made by
     * smithing from slate_feet and given no crafting recipe.
     */
    private static ArmorItems<ArmorItem> armor(TestSets sets, String name, ArmorMaterial material, ArmorItems<?> base) {
        // register only stores the supplier, so each ArmorItem is built when sets.register() fires
        // the item register, not here.
        Function<EquipmentSlot, RegistrySupplier<ArmorItem>> piece = slot -> sets.items.register(sets.id(name + "_" + slot.name().toLowerCase()),
                () -> new ArmorItem(material, slot, new Item.Properties()));
        return new ArmorItems<>(piece.apply(EquipmentSlot.HEAD), piece.apply(EquipmentSlot.CHEST), piece.apply(EquipmentSlot.LEGS), piece.apply(EquipmentSlot.FEET), base);
    }

    /**
     * Writes blockstates and models for a stone set, a tree's decoration sets, a lone vertical
     * slab with a horizontal model and a quarter hexapod, then checks variant counts, rotations,
     * parents and render types.
     */
    @Test
    void blockModelsForASetAVerticalSlabTurnedByAClickAndAQuarterHexapod(@TempDir Path out) throws Exception {
        TestSets sets = new TestSets("providermodels");
        RegistrySupplier<Block> slate = sets.block("slate", () -> new Block(TestSets.PROPERTIES));
        StoneDecoration stone = sets.stone("slate", slate);
        TreeBlocks cedar = sets.tree("cedar");
        TreeDecoration cedarSets = sets.treeDecoration(cedar);
        // Registered on its own, outside any set, so verticalSlab can be given a separate
        // horizontal model.
        RegistrySupplier<VerticalSlabBlock> log = sets.block("log_vertical_slab", () -> new VerticalSlabBlock(TestSets.PROPERTIES));
        // The block class is abstract, so an anonymous subclass supplies createBlockEntity.
        RegistrySupplier<AbstractQuarterHexapodBlock> hexapod = sets.block("quarter_hexapod", () -> new AbstractQuarterHexapodBlock(TestSets.PROPERTIES) {
            @Override
            public AbstractHexapodBlockEntity createBlockEntity(BlockPos pos, BlockState state) { return null; } // never placed here
        });
        // Must come before the provider runs, since its body calls log.get() and hexapod.get().
        sets.register();
        // One texture id is reused for every texture argument below, since the assertions look
        // only at model ids, parents and render types.
        ResourceLocation texture = sets.id("block/slate");
        DataGenerator generator = new DataGenerator(out);
        TestSets.run(out, new AbstractBlockModelProvider(generator, sets.modid, FILES) {
            @Override
            protected void registerStatesAndModels() {
                stoneDecoration(stone, slate);
                treeDecoration(cedarSets, cedar, sets.id("cedar"));
                // The third id, block/log_horizontal, is the model the double state uses when
                // placed by a horizontal click, as asserted below; the trailing argument is null.
                verticalSlab(log.get(), sets.id("block/log"), sets.id("block/log_horizontal"), texture, texture, texture, null);
                // The "cutout" argument becomes the minecraft:cutout render type on the hexapod's
                // center model.
                quarterHexapod(hexapod.get(), texture, texture, texture, "cutout");
            }

            @Override
            public String m_6055_() { return "Models"; }
        });

        String states = "assets/providermodels/blockstates/";
        JsonObject tile = json(out, states + "slate_tile.json").getAsJsonObject("variants");
        // Ninety-six variants: six facing values times sixteen layer values, one entry per
        // combination.
        assertEquals(6 * 16, tile.size());
        // Facing up reuses the height-3 model with an x rotation of 180.
        assertEquals("providermodels:block/slate_tile_height3", at(tile, "facing=up,layers=3/model"));
        assertEquals("180", at(tile, "facing=up,layers=3/x"));
        // The height model's parent is a template in the core mod's artansprojectcoremod
        // namespace, not in the depending mod's.
        assertEquals("artansprojectcoremod:block/tile_height3", at(json(out, "assets/providermodels/models/block/slate_tile_height3.json"), "parent"));
        JsonObject slab = json(out, states + "slate_vertical_slab.json").getAsJsonObject("variants");
        // The double state of the vertical slab shows the full slate block model.
        assertEquals("providermodels:block/slate", at(slab, "facing=north,type=double/model"));
        assertEquals(8, slab.size());
        // With a horizontal model, a sideways placement picks the rotated models.
        JsonObject turned = json(out, states + "log_vertical_slab.json").getAsJsonObject("variants");
        assertEquals("providermodels:block/log_horizontal", at(turned, "facing=east,horizontal_clicked=true,type=double/model"));
        assertEquals("providermodels:block/log_vertical_slab_half_rotate", at(turned, "facing=east,horizontal_clicked=true,type=half/model"));
        // The wall item takes a dedicated slate_wall_inventory model as its parent.
        assertEquals("providermodels:block/slate_wall_inventory", at(json(out, "assets/providermodels/models/item/slate_wall.json"), "parent"));
        // Without a render type the tree's leaves set is translucent.
        assertEquals("minecraft:translucent", at(json(out, "assets/providermodels/models/block/cedar_leaves_stairs.json"), "render_type"));

        JsonObject parts = json(out, states + "quarter_hexapod.json");
        // Seven multipart entries; entry 2 is the upward connection, drawn with the connect_top
        // model rotated x=270.
        assertEquals(7, parts.getAsJsonArray("multipart").size());
        assertEquals("{hexapod_connect_up:true}", at(parts, "multipart/2/when"));
        assertEquals("providermodels:block/quarter_hexapod_connect_top", at(parts, "multipart/2/apply/model"));
        assertEquals("270", at(parts, "multipart/2/apply/x"));
        // The center piece parents the core mod's template and carries the cutout render type
        // passed above.
        JsonObject center = json(out, "assets/providermodels/models/block/quarter_hexapod_center.json");
        assertEquals("artansprojectcoremod:block/template_quarter_hexapod_center", at(center, "parent"));
        assertEquals("minecraft:cutout", at(center, "render_type"));
        assertEquals("providermodels:block/quarter_hexapod_inventory", at(json(out, "assets/providermodels/models/item/quarter_hexapod.json"), "parent"));
    }

    /**
     * Writes block and item tags for a stone set and a tree, all under the minecraft namespace
     * rather than the test's own.
     */
    @Test
    void tagsPutSetsIntoTheShapeAndMiningTagsAndTreesIntoTheirOwnTags(@TempDir Path out) throws Exception {
        TestSets sets = new TestSets("providertags");
        RegistrySupplier<Block> slate = sets.block("slate", () -> new Block(TestSets.PROPERTIES));
        StoneDecoration stone = sets.stone("slate", slate);
        TreeBlocks tree = sets.tree("cedar");
        sets.register();
        DataGenerator generator = new DataGenerator(out);
        // Kept in a variable because the item tags provider takes it as a constructor argument,
        // and it is also run itself.
        AbstractBlockTagsProvider blockTags = new AbstractBlockTagsProvider(generator, sets.modid, FILES) {
            @Override
            protected void m_6577_() {
                addStoneDecoration(stone);
                addTreeBlocks(tree);
            }
        };
        // Both providers run in one generator, block tags listed first.
        TestSets.run(out, blockTags, new AbstractItemTagsProvider(generator, blockTags, sets.modid, FILES) {
            @Override
            protected void m_6577_() {
                addStoneDecoration(stone);
                addTreeBlocks(tree);
            }
        });

        String blocks = "data/minecraft/tags/blocks/";
        // The pickaxe tag lists the five stone shapes in the order TestSets.stone builds them:
        // slab, vertical slab, stairs, tile, wall.
        assertEquals("[providertags:slate_slab,providertags:slate_vertical_slab,providertags:slate_stairs,providertags:slate_tile,providertags:slate_wall]",
                at(json(out, blocks + "mineable/pickaxe.json"), "values"));
        assertEquals("[providertags:slate_vertical_slab]", at(json(out, blocks + "vertical_slab.json"), "values"));
        // A stone set joins no wooden tag.
        assertFalse(Files.exists(out.resolve(blocks + "wooden_slabs.json")));
        // logs_that_burn holds only a reference to the cedar_logs tag, which the next assertion
        // shows listing the four log blocks.
        assertEquals("[#minecraft:cedar_logs]", at(json(out, blocks + "logs_that_burn.json"), "values"));
        assertEquals("[providertags:cedar_log,providertags:stripped_cedar_log,providertags:cedar_wood,providertags:stripped_cedar_wood]",
                at(json(out, blocks + "cedar_logs.json"), "values"));
        // The potted sapling, which TestSets registers without a block item, is tagged as a flower
        // pot.
        assertEquals("[providertags:potted_cedar_sapling]", at(json(out, blocks + "flower_pots.json"), "values"));
        // On the item side, saplings refers to a cedar_sapling tag rather than to the item itself.
        assertEquals("[#minecraft:cedar_sapling]", at(json(out, "data/minecraft/tags/items/saplings.json"), "values"));
        assertEquals("[providertags:slate_tile]", at(json(out, "data/minecraft/tags/items/tile.json"), "values"));
        assertEquals("[providertags:slate_wall]", at(json(out, "data/minecraft/tags/items/walls.json"), "values"));
    }

    /**
     * Writes block loot tables for a plain block, a stone set, a quarter block and a tree.
     */
    @Test
    void lootTablesDropEachPieceAndEveryBlockOfATree(@TempDir Path out) throws Exception {
        TestSets sets = new TestSets("providerloot");
        RegistrySupplier<Block> slate = sets.block("slate", () -> new Block(TestSets.PROPERTIES));
        StoneDecoration stone = sets.stone("slate", slate);
        RegistrySupplier<QuarterBlock> quarter = sets.block("slate_quarter", () -> new QuarterBlock(TestSets.PROPERTIES));
        TreeBlocks tree = sets.tree("cedar");
        sets.register();
        // The provider asks for a factory from a mod id to an AbstractBlockLoot; the cast to T is
        // unchecked, hence the suppression.
        TestSets.run(out, new AbstractLootTableProvider(new DataGenerator(out), sets.modid) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends AbstractBlockLoot> Function<String, T> getBlockLootTable() {
                return modid -> (T) new AbstractBlockLoot(modid) {
                    @Override
                    protected void addTables() {
                        // The plain slate block has no set helper, so its table comes from the
                        // inherited m_124288_.
                        m_124288_(slate.get());
                        dropStoneDecoration(stone);
                        dropQuarter(quarter.get());
                        dropDecoration(tree);
                    }
                };
            }
        });

        String tables = "data/providerloot/loot_tables/blocks/";
        JsonObject slab = json(out, tables + "slate_vertical_slab.json");
        // A double vertical slab drops two items, through a count function conditioned on
        // type=double.
        assertEquals("2.0", at(slab, "pools/0/entries/0/functions/0/count"));
        assertEquals("{type:double}", at(slab, "pools/0/entries/0/functions/0/conditions/0/properties"));
        JsonObject tile = json(out, tables + "slate_tile.json");
        // In the tile table, function 3 is conditioned on layers=5 and sets the count to 5.0, so
        // there the drop count matches the layer count.
        assertEquals("5.0", at(tile, "pools/0/entries/0/functions/3/count"));
        assertEquals("{layers:5}", at(tile, "pools/0/entries/0/functions/3/conditions/0/properties"));
        JsonObject quarters = json(out, tables + "slate_quarter.json");
        // In the quarter table, function 32 is the one conditioned on quarter_type q10, and it
        // sets a count of 4.0.
        assertEquals("{quarter_type:q10}", at(quarters, "pools/0/entries/0/functions/32/conditions/0/properties"));
        assertEquals("4.0", at(quarters, "pools/0/entries/0/functions/32/count"));
        assertEquals("providerloot:stripped_cedar_log", at(json(out, tables + "stripped_cedar_log.json"), "pools/0/entries/0/name"));
        // The potted sapling's second pool, index 1, drops the sapling itself.
        assertEquals("providerloot:cedar_sapling", at(json(out, tables + "potted_cedar_sapling.json"), "pools/1/entries/0/name"));
    }

    /**
     * Writes crafting, reverse, stonecutting, tree and armor recipes, including a smithing upgrade
     * from one armor set to the next.
     */
    @Test
    void recipesMakeShapesTheirReversesStonecuttingTreesAndArmor(@TempDir Path out) throws Exception {
        TestSets sets = new TestSets("providerrecipes");
        RegistrySupplier<Block> slate = sets.block("slate", () -> new Block(TestSets.PROPERTIES));
        StoneDecoration stone = sets.stone("slate", slate);
        TreeBlocks tree = sets.tree("cedar");
        ArmorItems<ArmorItem> slateArmor = armor(sets, "slate", () -> Ingredient.m_43929_(slate.get()), null);
        // This set names slateArmor as its base, so its pieces come from smithing slate pieces
        // with the item Items.f_42418_, which the assertions read as minecraft:netherite_ingot.
        ArmorItems<ArmorItem> hardArmor = armor(sets, "hard_slate", () -> Ingredient.m_43929_(Items.f_42418_), slateArmor);
        sets.register();
        TestSets.run(out, new AbstractRecipeProvider(new DataGenerator(out)) {
            @Override
            protected void m_176531_(Consumer<FinishedRecipe> consumer) {
                stoneDecoration(stone, slate, consumer, "slate");
                treeBlocks(tree, consumer, null);
                armorRecipes(slateArmor, consumer);
                armorRecipes(hardArmor, consumer);
            }
        });

        String recipes = "data/providerrecipes/recipes/";
        JsonObject slab = json(out, recipes + "slate_slab.json");
        // Three in a row give six slabs, grouped under slate_slab.
        assertEquals("[###]", at(slab, "pattern"));
        assertEquals("6", at(slab, "result/count"));
        assertEquals("slate_slab", at(slab, "group"));
        // Recipes saved under a bare name fall into the minecraft namespace.
        JsonObject reverse = json(out, "data/minecraft/recipes/slate_tile_reverse.json");
        // The reverse recipe, named after the tile, returns slate_slab from a 2 by 2 pattern.
        assertEquals("[##,##]", at(reverse, "pattern"));
        assertEquals("providerrecipes:slate_slab", at(reverse, "result/item"));
        // Stonecutting yields what crafting does: 4 tiles a slab, 8 a block.
        assertEquals("4", at(json(out, "data/minecraft/recipes/slate_tile_stonecutting1.json"), "count"));
        assertEquals("8", at(json(out, "data/minecraft/recipes/slate_tile_stonecutting2.json"), "count"));
        assertEquals("[###,###]", at(json(out, recipes + "slate_wall.json"), "pattern"));
        // The planks recipe's first ingredient is an array of four alternatives.
        assertEquals(4, json(out, recipes + "cedar_planks.json").getAsJsonArray("ingredients").get(0).getAsJsonArray().size());
        JsonObject helmet = json(out, recipes + "slate_head.json");
        // The helmet uses the ### over # # pattern, keyed by the slate block given through the
        // lambda above.
        assertEquals("[###,# #]", at(helmet, "pattern"));
        assertEquals("providerrecipes:slate", at(helmet, "key/#/item"));
        JsonObject upgrade = json(out, "data/minecraft/recipes/hard_slate_feet_smithing.json");
        assertEquals("providerrecipes:slate_feet", at(upgrade, "base/item"));
        assertEquals("minecraft:netherite_ingot", at(upgrade, "addition/item"));
        assertEquals("providerrecipes:hard_slate_feet", at(upgrade, "result/item"));
        // The upgraded set gets no crafting recipe, only the smithing one.
        assertFalse(Files.exists(out.resolve(recipes + "hard_slate_feet.json")));
    }

    /**
     * Writes ja_jp, en_us and en_ud files from one stone set, one armor set, one potion and one
     * creative tab.
     */
    @Test
    void languageFilesNameSetsArmorPotionsAndTabsInJapaneseEnglishAndUpsideDown(@TempDir Path out) throws Exception {
        TestSets sets = new TestSets("providerlang");
        RegistrySupplier<Block> slate = sets.block("slate", () -> new Block(TestSets.PROPERTIES));
        StoneDecoration stone = sets.stone("slate", slate);
        ArmorItems<ArmorItem> armor = armor(sets, "slate", () -> Ingredient.m_43929_(slate.get()), null);
        // Registered through the potions register, so its names come out under the vanilla potion
        // keys with gravel as the effect name.
        RegistrySupplier<Potion> potion = sets.potions.register(sets.id("gravel"), Potion::new);
        // An anonymous tab with id providerlang.stone_things; its en_us key is prefixed with
        // itemGroup. and its name, Stone Things, is derived from that id.
        CreativeModeTab tab = new CreativeModeTab("providerlang.stone_things") {
            @Override
            public ItemStack m_6976_() { return ItemStack.EMPTY; }
        };
        sets.register();
        DataGenerator generator = new DataGenerator(out);
        TestSets.run(out, new AbstractJPLanguageProvider(generator, sets.modid) {
            @Override
            protected void addTranslations() {
                // Only the material's Japanese name is given; the shape suffixes such as 縦ハーフブロック
                // and 塀 are added by the provider.
                addStoneDecoration(stone, "粘板岩");
                addArmorItems(armor, "粘板岩");
                add(potion, "砂利");
            }
        }, new AbstractUSLanguageProvider(generator, sets.modid) {
            @Override
            protected void addTranslations() {
                // Keeps the base provider's own entries and adds the tab after them.
                super.addTranslations();
                add(tab);
            }
        }, new AbstractUDLanguageProvider(generator, sets.modid) { });

        JsonObject japanese = json(out, "assets/providerlang/lang/ja_jp.json");
        assertEquals("粘板岩の縦ハーフブロック", at(japanese, "block.providerlang.slate_vertical_slab"));
        assertEquals("粘板岩の塀", at(japanese, "block.providerlang.slate_wall"));
        assertEquals("粘板岩のヘルメット", at(japanese, "item.providerlang.slate_head"));
        // One gravel potion yields a name for each bottle kind; here the splash one in Japanese.
        assertEquals("砂利入りスプラッシュ瓶", at(japanese, "item.minecraft.splash_potion.effect.gravel"));
        JsonObject english = json(out, "assets/providerlang/lang/en_us.json");
        assertEquals("Slate Vertical Slab", at(english, "block.providerlang.slate_vertical_slab"));
        assertEquals("Slate Chest", at(english, "item.providerlang.slate_chest"));
        assertEquals("Lingering Gravel Bottle", at(english, "item.minecraft.lingering_potion.effect.gravel"));
        assertEquals("Stone Things", at(english, "itemGroup.providerlang.stone_things"));
        // Block items are named by their blocks.
        assertFalse(english.has("item.providerlang.slate"));
        JsonObject upsideDown = json(out, "assets/providerlang/lang/en_ud.json");
        assertEquals("llɐM ǝʇɐlS", at(upsideDown, "block.providerlang.slate_wall"));
        assertEquals("ǝlʇʇoᗺ lǝʌɐɹ⅁", at(upsideDown, "item.minecraft.potion.effect.gravel"));
    }
}
