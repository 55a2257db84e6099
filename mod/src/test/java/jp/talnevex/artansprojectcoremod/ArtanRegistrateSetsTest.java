/*
 * Exercises the registration presets end to end for decoration sets, a tree, a flower, a crop
 * plant and armor sets. Each test builds a Presets instance under its own namespace and calls
 * every set's register(). It then calls registerAndGather once, which registers the blocks and
 * items and writes the generated data into a temporary directory. Assertions check both the live
 * objects and the written JSON. The shared helpers json and at, from ArtanRegistratePresetsTest,
 * load a generated file and read a value by a slash-separated path such as "key/#/item".
 */
package jp.talnevex.artansprojectcoremod;

import static jp.talnevex.artansprojectcoremod.ArtanRegistratePresetsTest.at;
import static jp.talnevex.artansprojectcoremod.ArtanRegistratePresetsTest.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistratePresetsTest.Presets;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.ArmorItems;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.common.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.common.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.common.StoneDecoration;
import jp.talnevex.artansprojectcoremod.common.TreeBlocks;
import jp.talnevex.artansprojectcoremod.common.TreeDecoration;
import jp.talnevex.artansprojectcoremod.common.WoodDecoration;
import jp.talnevex.artansprojectcoremod.common.builder.LeavesDecorationBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArtanRegistrateSetsTest {
    /**
     * Five decoration kinds share one base block, so the checks cover both per-set output and how
     * the sets merge into common tags.
     */
    @Test
    void decorationSetsRegisterEachKindWithTagsNamesColoursAndTileRecipesFromTheirSlab(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("setdeco");
        // basalt is the base block handed to every set below; it is also what the balsa reverse
        // recipe gives back.
        BlockEntry<Block> basalt = registrate.block("basalt", Block::new).simpleItem().register();
        // The outer supplier yields a supplier of a BlockColor that returns 0x404040 for any
        // state, position and tint; the later check is by identity, so the colour value itself
        // does not matter.
        NonNullSupplier<Supplier<BlockColor>> colour = () -> () -> (state, level, pos, tint) -> 0x404040;
        // The builder is kept in a variable because after register() the test asks it for its wall
        // to see that the colour handler was passed on unchanged.
        var stoneBuilder = registrate.stoneDecoration("basalt", basalt, "basalt").lang("Basalt").jpLang("玄武岩").color(colour);
        StoneDecoration stone = stoneBuilder.register();
        WoodDecoration wood = registrate.woodDecoration("cork", basalt).lang("Cork").register();
        SignalStoneDecoration signalStone = registrate.stoneSignalDecoration("slate", basalt).register();
        SignalWoodDecoration signalWood = registrate.woodSignalDecoration("balsa", basalt).register();
        LeavesDecorationBuilder.LeavesDecoration leaves = registrate.leavesDecoration("hedge", basalt).register();
        // Everything declared above is registered and its data written under out in this single
        // call.
        registrate.registerAndGather(out);

        // assertSame shows the wall keeps the exact handler object rather than a wrapper or copy.
        assertSame(colour, stoneBuilder.wall().getColorHandler());
        assertTrue(stone.WALL.get().properties().requiresCorrectToolForDrops());
        // Wood and leaves fences are compared by identity against Material constants, so a
        // different material object fails even if it behaves alike.
        assertSame(Material.f_76320_, wood.FENCE.get().properties().material());
        assertInstanceOf(WoodButtonBlock.class, signalWood.BUTTON.get());
        assertSame(Material.f_76274_, leaves.FENCE.get().properties().material());
        // Entry ids are namespace:setname_kind, here setdeco plus slate plus _wall.
        assertEquals("setdeco:slate_wall", signalStone.WALL.getId().toString());

        // The English name is the lang() text followed by the kind, with a space.
        assertEquals("Basalt Wall", at(json(out, "assets/setdeco/lang/en_us.json"), "block.setdeco.basalt_wall"));
        // The Japanese name joins the jpLang() text and the kind's Japanese suffix with no space.
        assertEquals("玄武岩の縦ハーフブロック", at(json(out, "assets/setdeco/lang/ja_jp.json"), "block.setdeco.basalt_vertical_slab"));
        String tags = "data/minecraft/tags/blocks/";
        // The pickaxe tag lists basalt's five kinds and then slate's seven, with button and
        // pressure plate added, in the order the sets were registered; the wood and leaves sets
        // add nothing here.
        assertEquals("[\"setdeco:basalt_slab\",\"setdeco:basalt_vertical_slab\",\"setdeco:basalt_stairs\",\"setdeco:basalt_tile\",\"setdeco:basalt_wall\","
                + "\"setdeco:slate_slab\",\"setdeco:slate_vertical_slab\",\"setdeco:slate_stairs\",\"setdeco:slate_tile\",\"setdeco:slate_button\","
                + "\"setdeco:slate_pressure_plate\",\"setdeco:slate_wall\"]", json(out, tags + "mineable/pickaxe.json").get("values").toString());
        // Only the two wood-type sets feed wooden_tile, so hedge's tile is absent even though
        // hedge has a tile recipe below.
        assertEquals("[\"setdeco:cork_tile\",\"setdeco:balsa_tile\"]", json(out, tags + "wooden_tile.json").get("values").toString());
        // The leaves set's fence joins wooden_fences next to the two wood fences.
        assertEquals("[\"setdeco:cork_fence\",\"setdeco:balsa_fence\",\"setdeco:hedge_fence\"]", json(out, tags + "wooden_fences.json").get("values").toString());

        // register() replaces each tile's recipes with ones made from the set's own slab.
        String recipes = "data/setdeco/recipes/";
        // The "#" key of the tile pattern points at the set's own slab, here basalt_slab, not at
        // the base block.
        assertEquals("setdeco:basalt_slab", at(json(out, recipes + "basalt_tile.json"), "key/#/item"));
        assertEquals("basalt_tile", at(json(out, recipes + "basalt_tile.json"), "group"));
        // Reverse recipes are written under the minecraft data namespace and turn the tile back
        // into the set's slab.
        assertEquals("setdeco:cork_slab", at(json(out, "data/minecraft/recipes/cork_tile_reverse.json"), "result/item"));
        assertEquals("setdeco:hedge_slab", at(json(out, recipes + "hedge_tile.json"), "key/#/item"));
        // The vertical-slab reverse recipe yields the base block passed to the set,
        // setdeco:basalt, rather than balsa's own slab.
        assertEquals("setdeco:basalt", at(json(out, "data/minecraft/recipes/balsa_vertical_slab_reverse.json"), "result/item"));
    }

    /**
     * One tree call must yield logs, wood, leaves, sapling and potted sapling, along with their
     * tags, recipes, loot and models.
     */
    @Test
    void aTreeRegistersItsBlocksNestedTagsRecipesAndLootAndItsDecorationSets(@TempDir Path out) throws Exception {
        // This is the only test that starts a data run before creating its Presets.
        ModLoader.beginDataRun();
        Presets registrate = new Presets("settree");
        // The first colour applies to the log's default state and the second to its X-axis state,
        // as lines below check; the grower is an empty anonymous subclass.
        TreeBlocks maple = registrate.tree("maple", MaterialColor.WOOD, MaterialColor.PODZOL, new AbstractTreeGrower() {}).lang("Maple").jpLang("カエデ").register();
        TreeDecoration decoration = registrate.treeDecoration("maple", maple).lang("Maple").register();
        registrate.registerAndGather(out);

        RotatedPillarBlock log = maple.Log.get();
        // The default state maps to the first colour passed, MaterialColor.WOOD.
        assertSame(MaterialColor.WOOD, log.properties().materialColor(log.m_49966_()));
        // Setting the axis property to X selects the second colour, MaterialColor.PODZOL.
        assertSame(MaterialColor.PODZOL, log.properties().materialColor(log.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X)));
        // The potted sapling is registered in the full-pots map of the FlowerPotBlock held in
        // Blocks, keyed by the sapling's id.
        assertSame(maple.FlowerPotSapling.get(), ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().get(maple.Sapling.getId()).get());
        // Leaves get a 0.3 composting chance in ComposterBlock's chance map, keyed by the leaves'
        // item.
        assertEquals(0.3F, ComposterBlock.f_51914_.get(maple.Leave.get().m_5456_()));
        // The tree decoration nests a planks decoration whose ids carry the maple_planks prefix.
        assertEquals("settree:maple_planks_pressure_plate", decoration.PlanksDecoration.PRESSURE_PLATE.getId().toString());

        var lang = json(out, "assets/settree/lang/en_us.json");
        assertEquals("Maple Leaves", at(lang, "block.settree.maple_leaves"));
        assertEquals("Stripped Maple Log Fence", at(lang, "block.settree.stripped_maple_log_fence"));
        String tags = "data/minecraft/tags/";
        // The tags nest: items/logs holds #logs_that_burn, the blocks version of which holds
        // #maple_logs.
        assertEquals("[\"#minecraft:logs_that_burn\"]", json(out, tags + "items/logs.json").get("values").toString());
        assertEquals("[\"#minecraft:maple_logs\"]", json(out, tags + "blocks/logs_that_burn.json").get("values").toString());
        // The maple_logs item tag lists the four log-type blocks in this order, so index 3 is
        // stripped_maple_wood.
        assertEquals("[\"settree:maple_log\",\"settree:stripped_maple_log\",\"settree:maple_wood\",\"settree:stripped_maple_wood\"]",
                json(out, tags + "items/maple_logs.json").get("values").toString());
        // saplings refers to a per-tree tag rather than listing the sapling directly.
        assertEquals("[\"#minecraft:maple_sapling\"]", json(out, tags + "blocks/saplings.json").get("values").toString());
        assertEquals("settree:stripped_maple_log", at(json(out, "data/settree/recipes/stripped_maple_wood.json"), "key/#/item"));
        // Planks take a list of alternatives as ingredient 0, and its fourth entry, index 3, is
        // stripped_maple_wood, matching the tag order above.
        assertEquals("settree:stripped_maple_wood", at(json(out, "data/settree/recipes/maple_planks.json"), "ingredients/0/3/item"));
        // The second child of the leaves' first loot entry is the sapling.
        assertEquals("settree:maple_sapling", at(json(out, "data/settree/loot_tables/blocks/maple_leaves.json"), "pools/0/entries/0/children/1/name"));
        assertEquals("settree:block/maple_sapling", at(json(out, "assets/settree/models/block/maple_potted.json"), "textures/plant"));
        // The log slab's top face uses the log's end texture maple_log_top.
        assertEquals("settree:block/maple_log_top", at(json(out, "assets/settree/models/block/maple_log_slab_top.json"), "textures/top"));
    }

    /**
     * A flower set yields the flower, its item and a potted block wired into the FlowerPotBlock's
     * full-pots map.
     */
    @Test
    void aFlowerIsRegisteredWithItsItemAndAPottedFlowerLinkedIntoTheVanillaPot(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("setflower");
        MobEffect effect = new MobEffect() {};
        // No duration is given, so the value checked below comes from the set's own default.
        Flower<?> iris = registrate.flower("iris", effect).lang("Iris").register();
        registrate.registerAndGather(out);

        assertSame(effect, iris.FlowerBlock.get().getSuspiciousStewEffect());
        // The stew effect duration is 9 when none was supplied.
        assertEquals(9, iris.FlowerBlock.get().getEffectDuration());
        assertSame(iris.FlowerPotted.get(), ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().get(iris.FlowerBlock.getId()).get());
        // The potted block reports the flower block as its content, closing the link in both
        // directions with the line above.
        assertSame(iris.FlowerBlock.get(), iris.FlowerPotted.get().m_53560_());
        // Flowers get a 0.65 composting chance, higher than the leaves' 0.3.
        assertEquals(0.65F, ComposterBlock.f_51914_.get(iris.FlowerBlock.get().m_5456_()));
        // The potted block reuses the plain lang() name with no potted suffix.
        assertEquals("Iris", at(json(out, "assets/setflower/lang/en_us.json"), "block.setflower.iris_potted"));
        // The item model points at the block texture rather than an item texture.
        assertEquals("setflower:block/iris", at(json(out, "assets/setflower/models/item/iris.json"), "textures/layer0"));
        assertEquals("setflower:block/iris", at(json(out, "assets/setflower/models/block/iris_potted.json"), "textures/plant"));
        // The potted block's second loot pool drops the flower, so breaking it returns the plant.
        assertEquals("setflower:iris", at(json(out, "data/setflower/loot_tables/blocks/iris_potted.json"), "pools/1/entries/0/name"));
        assertEquals("[\"setflower:iris\"]", json(out, "data/minecraft/tags/items/small_flowers.json").get("values").toString());
    }

    /**
     * The supplier's item appears as minecraft:stick in the loot, and setBonusDrops' item appears
     * as minecraft:wheat_seeds.
     */
    @Test
    void aCropPlantGrowsThroughEightAgesAndDropsItsFlowerOnlyWhenGrown(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("setplant");
        // "crops" is the group prefix, which becomes crops_seed in the seed recipe; setBonus(3)
        // becomes the extra value in loot pool 2.
        Plant<PlantBlock> bean = registrate.plant("bean", () -> Items.f_42398_, "crops").setBonus(3).setBonusDrops(() -> Items.f_42404_).lang("Bean").register();
        registrate.registerAndGather(out);

        // The seed item places the plant block, so planting a seed yields this crop.
        assertSame(bean.Plant.get(), bean.Seed.get().m_40614_());
        // Eight blockstate variants cover ages 0 to 7.
        assertEquals(8, json(out, "assets/setplant/blockstates/bean_plant.json").getAsJsonObject("variants").size());
        // Age 7 uses the texture bean_plant_7 under block/plants/.
        assertEquals("setplant:block/plants/bean_plant_7", at(json(out, "assets/setplant/models/block/bean_plant_7.json"), "textures/crop"));
        var loot = json(out, "data/setplant/loot_tables/blocks/bean_plant.json");
        assertEquals("minecraft:stick", at(loot, "pools/0/entries/0/children/0/name"));
        // The stick entry only drops when the block has age 7; the next child, the seed, is the
        // fallback.
        assertEquals("{age:7}", at(loot, "pools/0/entries/0/children/0/conditions/0/properties"));
        assertEquals("setplant:bean_seed", at(loot, "pools/0/entries/0/children/1/name"));
        // Pool 1 drops the bonus item set by setBonusDrops.
        assertEquals("minecraft:wheat_seeds", at(loot, "pools/1/entries/0/name"));
        // Pool 2's function reads its extra count from setBonus(3); the value is written as the
        // string "3".
        assertEquals("3", at(loot, "pools/2/entries/0/functions/0/parameters/extra"));
        assertEquals("crops_seed", at(json(out, "data/setplant/recipes/bean_seed.json"), "group"));
        assertEquals("Bean Seed", at(json(out, "assets/setplant/lang/en_us.json"), "item.setplant.bean_seed"));
    }

    /**
     * A set made with only a material gets shaped recipes; one made with a base set also gets a
     * netherite smithing upgrade from each base piece.
     */
    @Test
    void armorSetsAreCraftedFromTheirMaterialOrUpgradedFromTheBaseSetWithNetherite(@TempDir Path out) throws Exception {
        Presets registrate = new Presets("setarmor");
        // The material is a lambda returning an Ingredient of the stick item, which is why the
        // chestplate key below is minecraft:stick.
        ArmorMaterial jade = () -> Ingredient.m_43929_(Items.f_42398_);
        ArmorItems<ArmorItem> base = registrate.armorItems("jade", jade).lang("Jade").jpLang("翡翠").register();
        // Passing base makes each dark_jade piece upgradeable from the matching jade piece.
        ArmorItems<ArmorItem> upgraded = registrate.armorItems("dark_jade", jade, base).lang("Dark Jade").register();
        registrate.registerAndGather(out);

        // The upgraded set keeps the very material object it was given.
        assertSame(jade, upgraded.BOOTS.get().m_40401_());
        String recipes = "data/setarmor/recipes/";
        // The chestplate uses the standard chestplate pattern, with "#" standing for the material.
        assertEquals("[\"# #\",\"###\",\"###\"]", json(out, recipes + "jade_chestplate.json").get("pattern").toString());
        assertEquals("minecraft:stick", at(json(out, recipes + "jade_chestplate.json"), "key/#/item"));
        // Smithing recipes go under the minecraft data namespace, named netherite_ followed by the
        // upgraded piece's id and _smithing.
        var smithing = json(out, "data/minecraft/recipes/netherite_dark_jade_leggings_smithing.json");
        assertEquals("setarmor:jade_leggings", at(smithing, "base/item"));
        assertEquals("minecraft:netherite_ingot", at(smithing, "addition/item"));
        assertEquals("setarmor:dark_jade_leggings", at(smithing, "result/item"));
        assertEquals("Dark Jade Helmet", at(json(out, "assets/setarmor/lang/en_us.json"), "item.setarmor.dark_jade_helmet"));
        // The Japanese piece name is the jpLang() text followed directly by the piece suffix.
        assertEquals("翡翠ヘルメット", at(json(out, "assets/setarmor/lang/ja_jp.json"), "item.setarmor.jade_helmet"));
    }
}
