/*
 * Tests the core mod's registrate presets from registration through to written data. Most tests
 * build a Presets registrate with its own namespace and event bus, register entries, and fire
 * registration and then the data run through registerAndGather. They then check the live blocks
 * and the JSON files written under a temporary folder, which json and at read. at walks a
 * slash-separated path through JSON objects and arrays. The tint test skips registration and the
 * data run and checks colour handlers read straight from the builders. The tab test begins a data
 * run before building its registrate and checks item order, the icon and the names.
 */
package jp.talnevex.artansprojectcoremod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;
import jp.talnevex.artansprojectcoremod.utils.GrassColorGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test uses its own mod id, so the entries, output paths and resource names of one test never
 * overlap another's.
 */
class ArtanRegistratePresetsTest {
    /** A depending mod's registrate of a test namespace on its own mod bus. */
    static final class Presets extends ArtanRegistrate<Presets> {
        /**
         * Each registrate owns a fresh bus, so firing it reaches only this registrate's listeners.
         */
        final IEventBus bus = new EventBus();

        Presets(String modid) {
            super(modid);
            // Listeners go on the bus in the constructor, before any entry is added to the
            // registrate.
            registerEventListeners(bus);
        }

        /** Fires registration, then gathers this registrate's data into the folder. */
        void registerAndGather(Path out) {
            // Registration is fired before data is gathered, so the entries exist when the
            // providers read them.
            ModLoader.register(bus);
            ModLoader.gatherData(out, bus);
        }
    }

    /**
     * Reads a written file, given relative to the output folder, as a JSON object. If the file is
     * missing, readString throws and the test fails.
     */
    static JsonObject json(Path out, String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    /**
     * Each part of the path is used as a key when the current value is an object, and otherwise as
     * an index into an array. For example, "pools/0/entries/0/name" takes pools, its first
     * element, that element's entries, their first element, and then name. A key with dots, such
     * as "itemGroup.presettab", stays one part, because only slashes split the path.
     */
    static String at(JsonObject json, String path) {
        Object value = json;
        for (String part : path.split("/")) {
            value = value instanceof JsonObject object ? object.get(part) : ((com.google.gson.JsonArray) value).get(Integer.parseInt(part));
        }
        // The value's JSON text has every double quote removed, so a number comes back as text
        // like 2.0, and an object as text like {type:double}.
        return value.toString().replace("\"", "");
    }

    /**
     * Registers one block of each single-block preset next to a plain granite block, then checks
     * block properties, models, blockstates, loot, recipes, an advancement and tags.
     */
    @Test
    void singleBlockPresetsRegisterTheirBlocksWithModelsLootRecipesAndTags(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("presetblocks");
        BlockEntry<Block> granite = registrate.block("granite", Block::new).simpleItem().register();
        BlockEntry<WoodButtonBlock> button = registrate.woodButton("granite_button", granite, null).register();
        BlockEntry<WeightedPressurePlateBlock> plate = registrate.pressurePlate("granite_plate", 15, granite, null).register();
        BlockEntry<TileBlock> tile = registrate.tile("granite_tile", granite, granite, null, "granite").register();
        registrate.slab("granite_slab", granite, null).register();
        BlockEntry<VerticalSlabBlock> verticalSlab = registrate.verticalSlab("granite_vertical_slab", granite, "cutout").register();
        BlockEntry<StairBlock> stairs = registrate.stairs("granite_stairs", granite, null).register();
        registrate.wall("granite_wall", granite, null).register();
        BlockEntry<FenceBlock> fence = registrate.fence("granite_fence", Material.f_76320_, granite, null, "granite").register();
        registrate.registerAndGather(out);

        // The presets set these properties themselves, since the test passes no properties of its
        // own: the button has no collision and a destroy time of 0.5, and the tile does not
        // occlude and has an explosion resistance of 6.0.
        assertFalse(button.get().properties().hasCollision());
        assertEquals(0.5F, button.get().properties().destroyTime());
        assertFalse(tile.get().properties().canOcclude());
        assertEquals(6.0F, tile.get().properties().explosionResistance());
        assertSame(granite.get().m_49966_(), stairs.get().getModelState());
        assertSame(Material.f_76320_, fence.get().properties().material());

        String models = "assets/presetblocks/models/";
        // The button's item model points to a separate inventory block model, not to the placed
        // button's model.
        assertEquals("presetblocks:block/granite_button_inventory", at(json(out, models + "item/granite_button.json"), "parent"));
        JsonObject plateVariants = json(out, "assets/presetblocks/blockstates/granite_plate.json").getAsJsonObject("variants");
        // There are 16 variants, one for each power value from 0 to 15; the checks cover both
        // ends, with the unpressed model at 0 and the pressed one at 15.
        assertEquals(16, plateVariants.size());
        assertEquals("presetblocks:block/granite_plate", at(plateVariants, "power=0/model"));
        assertEquals("presetblocks:block/granite_plate_pressed", at(plateVariants, "power=15/model"));
        assertEquals(6 * 16, json(out, "assets/presetblocks/blockstates/granite_tile.json").getAsJsonObject("variants").size());
        // The tile's base model is its height-1 model, and each height model's parent lives in the
        // core mod's namespace, as the height-16 model shows.
        assertEquals("presetblocks:block/granite_tile_height1", at(json(out, models + "block/granite_tile.json"), "parent"));
        assertEquals("artansprojectcoremod:block/tile_height16", at(json(out, models + "block/granite_tile_height16.json"), "parent"));
        assertEquals("minecraft:cutout", at(json(out, models + "block/granite_vertical_slab.json"), "render_type"));
        assertEquals("presetblocks:block/granite", at(json(out, models + "block/granite_slab_top.json"), "textures/top"));

        // A double vertical slab drops two, by the state property the block really has.
        JsonObject loot = json(out, "data/presetblocks/loot_tables/blocks/granite_vertical_slab.json");
        assertEquals("2.0", at(loot, "pools/0/entries/0/functions/0/count"));
        assertTrue(verticalSlab.get().m_49965_().getProperties().contains(VerticalSlabBlock.TYPE));
        assertEquals("{" + VerticalSlabBlock.TYPE.getName() + ":" + VerticalSlabBlock.TYPE.getName(VerticalSlabType.DOUBLE) + "}",
                at(loot, "pools/0/entries/0/functions/0/conditions/0/properties"));

        String recipes = "data/presetblocks/recipes/";
        String bare = "data/minecraft/recipes/"; // recipes saved under a bare name
        // Crafting the tile gives 8 in the granite group. Its reverse recipe back to granite is
        // saved under the bare name, with the group granite_reverse and the building category.
        assertEquals("8", at(json(out, recipes + "granite_tile.json"), "result/count"));
        assertEquals("granite", at(json(out, recipes + "granite_tile.json"), "group"));
        assertEquals("granite_reverse", at(json(out, bare + "granite_tile_tile_reverse.json"), "group"));
        assertEquals("building", at(json(out, bare + "granite_tile_tile_reverse.json"), "category"));
        assertEquals("presetblocks:granite", at(json(out, bare + "granite_tile_tile_reverse.json"), "result/item"));
        // Stonecutting yields differ by shape: 4 for the tile and 2 for the vertical slab.
        assertEquals("4", at(json(out, bare + "granite_tile_stonecutting.json"), "count"));
        assertEquals("presetblocks:granite", at(json(out, bare + "granite_slab_reverse.json"), "result/item"));
        assertEquals("2", at(json(out, bare + "granite_vertical_slab_stonecutting.json"), "count"));
        assertEquals("minecraft:stick", at(json(out, recipes + "granite_fence.json"), "key/B/item"));
        assertEquals("granite", at(json(out, recipes + "granite_fence.json"), "group"));
        assertTrue(Files.exists(out.resolve(bare + "granite_stairs_stonecutting.json")));
        assertTrue(Files.exists(out.resolve(bare + "granite_wall_stonecutting.json")));
        // The button's recipe advancement is filed under the redstone folder.
        assertTrue(Files.exists(out.resolve("data/presetblocks/advancements/recipes/redstone/granite_button.json")));

        // These tags are written into the minecraft namespace and each holds exactly this test's
        // one entry.
        assertEquals("[\"presetblocks:granite_tile\"]", json(out, "data/minecraft/tags/items/tile.json").get("values").toString());
        assertEquals("[\"presetblocks:granite_vertical_slab\"]", json(out, "data/minecraft/tags/blocks/vertical_slab.json").get("values").toString());
        assertEquals("[\"presetblocks:granite_fence\"]", json(out, "data/minecraft/tags/blocks/fences.json").get("values").toString());
    }

    /**
     * Builds one pot with two potted plants, then checks the links in both directions, the
     * two-pool loot, the models, the pot's recipe and the flower_pots tag.
     */
    @Test
    void flowerPotsLinkTheirPottedPlantsAndDropPotAndPlant(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("presetpots");
        BlockEntry<FlowerPotBlock> pot = registrate.flowerPot("clay_pot", () -> Items.f_42398_, "pots").register();
        BlockEntry<FlowerPotBlock> fern = registrate.flowerPotted("clay_potted_fern", "clay_pot", pot::get, () -> Blocks.f_50035_).register();
        registrate.flowerPotted("clay_potted_poppy", "clay_pot", pot::get, () -> Blocks.f_50112_).register();
        registrate.registerAndGather(out);

        // The fern is found in the pot's full-pot view under the plant's registry name, and the
        // potted block points back to this pot. The view holds exactly the two potted plants.
        assertSame(fern.get(), pot.get().getFullPotsView().get(new ResourceLocation("fern")).get());
        assertSame(pot.get(), fern.get().getEmptyPot());
        assertEquals(2, pot.get().getFullPotsView().size());
        // A potted fern drops two things from separate pools: pool 0 gives the pot and pool 1
        // gives the fern.
        JsonObject loot = json(out, "data/presetpots/loot_tables/blocks/clay_potted_fern.json");
        assertEquals("presetpots:clay_pot", at(loot, "pools/0/entries/0/name"));
        assertEquals("minecraft:fern", at(loot, "pools/1/entries/0/name"));
        // The fern reuses a vanilla potted model as its parent, while the poppy is built from the
        // cross pot model with the poppy texture and this pot's own texture.
        assertEquals("minecraft:block/potted_fern", at(json(out, "assets/presetpots/models/block/clay_potted_fern.json"), "parent"));
        JsonObject poppy = json(out, "assets/presetpots/models/block/clay_potted_poppy.json");
        assertEquals("minecraft:block/flower_pot_cross", at(poppy, "parent"));
        assertEquals("minecraft:block/poppy", at(poppy, "textures/plant"));
        assertEquals("presetpots:block/clay_pot", at(poppy, "textures/flowerpot"));
        assertEquals("presetpots:item/clay_pot", at(json(out, "assets/presetpots/models/item/clay_pot.json"), "textures/layer0"));
        assertEquals("[\"# #\",\" # \"]", json(out, "data/presetpots/recipes/clay_pot.json").get("pattern").toString());
        // The flower_pots tag holds the pot and both potted blocks, in this order.
        assertEquals("[\"presetpots:clay_pot\",\"presetpots:clay_potted_fern\",\"presetpots:clay_potted_poppy\"]",
                json(out, "data/minecraft/tags/blocks/flower_pots.json").get("values").toString());
    }

    /**
     * Colour handlers are read straight from the builders, with no registration and no data run.
     */
    @Test
    void tintedEntriesGiveEachTintIndexItsColour() {
        Presets registrate = new Presets("presettint");
        ModItemBuilder<Item, Presets> chip = registrate.tintItem("chip", 0x112233, 0x445566);
        ModBlockBuilder<Block, Presets> glass = registrate.tintBlock("glass", 0xABCDEF);
        // getColorHandler yields a supplier of a supplier, and both are unwrapped here to reach
        // the handler itself.
        ItemColor itemColor = chip.getColorHandler().get().get();
        BlockColor blockColor = glass.getColorHandler().get().get();
        BlockColor grass = GrassColorGenUtils.multiColor(0x123456).get();
        BlockPos pos = new BlockPos(0, 64, 0);
        // A stub level that answers every position with the same block state, an empty fluid and
        // no block entity, which is enough for the grass colour lookup.
        BlockAndTintGetter level = new BlockAndTintGetter() {
            public BlockState m_8055_(BlockPos at) { return Blocks.f_50016_.m_49966_(); }
            public FluidState m_6425_(BlockPos at) { return Fluids.EMPTY.defaultFluidState(); }
            public BlockEntity m_7702_(BlockPos at) { return null; }
        };

        // Each tint index gets its colour in argument order, so index 0 gives 0x112233 and index 1
        // gives 0x445566. An index past the given colours gives 0, as index 2 for the item and
        // index 1 for the block show.
        assertEquals(List.of(0x112233, 0x445566, 0), List.of(itemColor.m_92671_(ItemStack.EMPTY, 0), itemColor.m_92671_(ItemStack.EMPTY, 1),
                itemColor.m_92671_(ItemStack.EMPTY, 2)));
        assertEquals(List.of(0xABCDEF, 0), List.of(blockColor.m_92566_(null, null, null, 0), blockColor.m_92566_(null, null, null, 1)));
        // multiColor returns its fixed colour on index 0 and the level's grass colour at the
        // position on index 1.
        assertEquals(0x123456, grass.m_92566_(null, level, pos, 0));
        assertEquals(level.getGrassColor(pos), grass.m_92566_(null, level, pos, 1));
        // With no level, color() matches GrassColor.m_46415_ at 0.5 and 1.0.
        assertEquals(GrassColor.m_46415_(0.5D, 1.0D), GrassColorGenUtils.color().get().m_92566_(null, null, null, 0));
    }

    /**
     * The data run is begun before the registrate is built, and then the tab's contents, icon and
     * lang entries are checked.
     */
    @Test
    void aTabShowsItsIconListsItemsBeforeBlocksEachByDescriptionIdAndIsNamed(@TempDir Path out) throws Exception {
        ModLoader.beginDataRun();
        Presets registrate = new Presets("presettab");
        CreativeTab tab = registrate.tab("presettab", () -> new ItemStack(Items.f_42398_)).lang("Presets").jpLang("プリセット").register();
        registrate.item("zinc", Item::new).properties(p -> p.tab(tab)).register();
        registrate.block("amber", Block::new).item().properties(p -> p.tab(tab)).build().register();
        registrate.item("copper_coin", Item::new).properties(p -> p.tab(tab)).register();
        registrate.registerAndGather(out);

        NonNullList<ItemStack> items = NonNullList.m_122779_();
        tab.m_6151_(items);
        // Items come before blocks, each group ordered by description id: copper_coin comes before
        // zinc even though zinc was registered first, and then amber's block follows.
        assertEquals(List.of("item.presettab.copper_coin", "item.presettab.zinc", "block.presettab.amber"),
                items.stream().map(stack -> stack.m_41720_().m_5524_()).toList());
        assertSame(Items.f_42398_, tab.m_6976_().m_41720_());
        // The tab's lang and jpLang names end up in en_us and ja_jp under itemGroup followed by
        // the tab id.
        assertEquals("Presets", at(json(out, "assets/presettab/lang/en_us.json"), "itemGroup.presettab"));
        assertEquals("プリセット", at(json(out, "assets/presettab/lang/ja_jp.json"), "itemGroup.presettab"));
    }
}
