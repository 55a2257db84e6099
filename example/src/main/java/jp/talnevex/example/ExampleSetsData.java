/*
 * Makes the data of ExampleSetsMod on a data run: gather builds eight providers from the event's
 * generator and file helper and hands each one to the generator. Each nested provider reads the
 * public static entries of ExampleSetsMod, so those entries must already be registered when the
 * generator runs the providers. The item tags provider is built from the block tags provider that
 * addProvider returns. The loot provider gets its block tables through a factory that makes
 * BlockLoot. The English and upside-down name providers run their parents' translations and then
 * add only the tab's name.
 */
package jp.talnevex.example;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.forge.providers.AbstractBlockModelProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractBlockTagsProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractItemTagsProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractJPLanguageProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractLootTableProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractRecipeProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractUDLanguageProvider;
import jp.talnevex.artansprojectcoremod.forge.providers.AbstractUSLanguageProvider;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

import static jp.talnevex.example.ExampleSetsMod.JADE_HEXAPOD;
import static jp.talnevex.example.ExampleSetsMod.JADE_POT;
import static jp.talnevex.example.ExampleSetsMod.JADE_QUARTER;
import static jp.talnevex.example.ExampleSetsMod.JADE_QUARTER_HEXAPOD;
import static jp.talnevex.example.ExampleSetsMod.JADE_VERTICAL_QUARTER;
import static jp.talnevex.example.ExampleSetsMod.RICE;
import static jp.talnevex.example.ExampleSetsMod.RICE_PLANT;

import static jp.talnevex.example.ExampleSetsMod.BLUEBELL;
import static jp.talnevex.example.ExampleSetsMod.CEDAR;
import static jp.talnevex.example.ExampleSetsMod.CEDAR_DECORATION;
import static jp.talnevex.example.ExampleSetsMod.REINFORCED_JADE_ARMOR;
import static jp.talnevex.example.ExampleSetsMod.JADE;
import static jp.talnevex.example.ExampleSetsMod.JADE_ARMOR;
import static jp.talnevex.example.ExampleSetsMod.JADE_DECORATION;
import static jp.talnevex.example.ExampleSetsMod.JADE_POTION;
import static jp.talnevex.example.ExampleSetsMod.MOD_ID;
import static jp.talnevex.example.ExampleSetsMod.TAB;

/**
 * The data of ExampleSetsMod, made by subclasses of each of the core mod's abstract providers:
 * blockstates and models, block and item tags, loot tables, recipes and the ja_jp, en_us and en_ud
 * names.
 */
final class ExampleSetsData {
    /**
     * The class only holds the static gather and the nested providers, so its constructor is
     * private and empty.
     */
    private ExampleSetsData() {
    }

    /**
     * Listener for the data run's GatherDataEvent, which ExampleSetsMod's constructor adds to the
     * mod bus. Every provider is added with true as the first argument, so all eight are enabled.
     */
    static void gather(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        ExistingFileHelper files = event.getExistingFileHelper();
        generator.addProvider(true, new Models(generator, files));
        // The block tags provider is kept because the item tags provider on the next step takes it
        // as an argument, so BlockTags has to be built before ItemTags.
        BlockTags blockTags = generator.addProvider(true, new BlockTags(generator, files));
        generator.addProvider(true, new ItemTags(generator, blockTags, files));
        generator.addProvider(true, new LootTables(generator));
        generator.addProvider(true, new Recipes(generator));
        generator.addProvider(true, new JapaneseNames(generator));
        generator.addProvider(true, new EnglishNames(generator));
        generator.addProvider(true, new UpsideDownNames(generator));
    }

    /**
     * Writes blockstates and models for every jade, rice, cedar and bluebell block.
     */
    static class Models extends AbstractBlockModelProvider {
        Models(DataGenerator generator, ExistingFileHelper files) {
            super(generator, MOD_ID, files);
        }

        @Override
        protected void registerStatesAndModels() {
            cubeAll(JADE.get(), null);
            stoneDecoration(JADE_DECORATION, JADE);
            // One texture location, taken from the jade block, is passed for every texture
            // argument of the four shaped jade blocks below, so they have no textures of their
            // own.
            ResourceLocation jade = blockTexture(JADE.get());
            quarter(JADE_QUARTER.get(), jade, jade, jade, jade, null);
            verticalQuarter(JADE_VERTICAL_QUARTER.get(), jade, jade, jade, jade, null);
            hexapod(JADE_HEXAPOD.get(), jade, jade, jade, null);
            quarterHexapod(JADE_QUARTER_HEXAPOD.get(), jade, jade, jade, null);
            flowerPot(JADE_POT.get(), "cutout");
            plant(RICE_PLANT.get());
            treeBlocks(CEDAR, CEDAR.Leave);
            treeDecoration(CEDAR_DECORATION, CEDAR, new ResourceLocation(MOD_ID, "cedar"));
            flower(BLUEBELL);
        }

        @Override
        public String m_6055_() { return "Example sets block states and models"; }
    }

    /**
     * Fills block tags. The helpers tag the stone set, the tree and the tree decoration, and then
     * the hexapod tag is filled by hand with both hexapod blocks.
     */
    static class BlockTags extends AbstractBlockTagsProvider {
        BlockTags(DataGenerator generator, ExistingFileHelper files) {
            super(generator, MOD_ID, files);
        }

        @Override
        protected void m_6577_() {
            addStoneDecoration(JADE_DECORATION);
            addTreeBlocks(CEDAR);
            addTreeDecoration(CEDAR_DECORATION);
            // No helper fills the tag that links hexapods to each other.
            m_206424_(BlockTagInit.HEXAPOD.get()).m_126582_(JADE_HEXAPOD.get()).m_126582_(JADE_QUARTER_HEXAPOD.get());
        }
    }

    /**
     * Fills item tags for the same three sets as BlockTags. The block tags provider goes to the
     * parent constructor. The hexapod tag is filled only on the block side.
     */
    static class ItemTags extends AbstractItemTagsProvider {
        ItemTags(DataGenerator generator, BlockTags blockTags, ExistingFileHelper files) {
            super(generator, blockTags, MOD_ID, files);
        }

        @Override
        protected void m_6577_() {
            addStoneDecoration(JADE_DECORATION);
            addTreeBlocks(CEDAR);
            addTreeDecoration(CEDAR_DECORATION);
        }
    }

    /**
     * Loot table provider whose block tables come from BlockLoot, through the factory below.
     */
    static class LootTables extends AbstractLootTableProvider {
        LootTables(DataGenerator generator) {
            super(generator, MOD_ID);
        }

        /**
         * The factory ignores T and always builds a BlockLoot for the mod id it is given. The cast
         * to T is unchecked, hence the suppression.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected <T extends AbstractBlockLoot> Function<String, T> getBlockLootTable() {
            return modid -> (T) new BlockLoot(modid);
        }
    }

    /**
     * Block loot tables for the jade blocks, the rice plant, the cedar blocks and decoration sets,
     * and the bluebell.
     */
    static class BlockLoot extends AbstractLootTableProvider.AbstractBlockLoot {
        BlockLoot(String modid) {
            super(modid);
        }

        @Override
        protected void addTables() {
            m_124288_(JADE.get());
            dropStoneDecoration(JADE_DECORATION);
            dropQuarter(JADE_QUARTER.get());
            // Unlike the plain quarter, which goes through dropQuarter, the vertical quarter gets
            // its table from createQuarterEntityLootTable and is registered through the parent's
            // m_124165_.
            m_124165_(JADE_VERTICAL_QUARTER.get(), createQuarterEntityLootTable(JADE_VERTICAL_QUARTER.get()));
            m_124288_(JADE_HEXAPOD.get());
            m_124288_(JADE_QUARTER_HEXAPOD.get());
            m_124288_(JADE_POT.get());
            dropPlant(RICE_PLANT.get(), RICE, List.of(), 3);
            dropDecoration(CEDAR);
            dropTreeDecoration(CEDAR_DECORATION);
            // dropTreeDecoration leaves out the leaves set's fence, which every block of the mod
            // needs a table for.
            m_124288_(CEDAR_DECORATION.LeavesDecoration.Fence.get());
            flower(BLUEBELL);
        }
    }

    /**
     * Recipes. Some inputs are other entries of this mod: the quarter and vertical quarter start
     * from the slab and vertical slab of JADE_DECORATION, and the quarter hexapod starts from the
     * hexapod.
     */
    static class Recipes extends AbstractRecipeProvider {
        Recipes(DataGenerator generator) {
            super(generator);
        }

        @Override
        protected void m_176531_(Consumer<FinishedRecipe> consumer) {
            stoneDecoration(JADE_DECORATION, JADE, consumer, "jade");
            quarter(JADE_QUARTER, JADE_DECORATION.Slab, consumer, "jade_quarter");
            verticalQuarter(JADE_VERTICAL_QUARTER, JADE_DECORATION.VerticalSlab, consumer, "jade_vertical_quarter");
            hexapod(JADE_HEXAPOD, JADE, consumer, "jade_hexapod");
            quarterHexapod(JADE_QUARTER_HEXAPOD, JADE_HEXAPOD, consumer, "jade_quarter_hexapod");
            // Adds a stonecutting recipe for the quarter hexapod alongside the crafting recipe on
            // the line above, with both the jade block and the hexapod passed in.
            StoneCutting.quarterHexapod(JADE_QUARTER_HEXAPOD, JADE, JADE_HEXAPOD, consumer);
            // The pot's ingredient comes from a supplier on the jade block, so it is read only
            // when the recipe is built. Null is passed where the other helpers take a group name.
            flowerPot(JADE_POT, () -> JADE.get().m_5456_(), consumer, null);
            treeBlocks(CEDAR, consumer, "cedar");
            treeDecoration(CEDAR_DECORATION, CEDAR, consumer, "cedar");
            // Both armor sets get recipes. REINFORCED_JADE_ARMOR was built with JADE_ARMOR as its
            // upgrade base in ExampleSetsMod.armor.
            armorRecipes(JADE_ARMOR, consumer);
            armorRecipes(REINFORCED_JADE_ARMOR, consumer);
        }
    }

    /**
     * Every Japanese name is given here by hand. The set helpers take one base name for a whole
     * set, and addTreeBlocks is called with both CEDAR and CEDAR_DECORATION under the same base
     * name.
     */
    static class JapaneseNames extends AbstractJPLanguageProvider {
        JapaneseNames(DataGenerator generator) {
            super(generator, MOD_ID);
        }

        @Override
        protected void addTranslations() {
            add(JADE.get(), "翡翠");
            addStoneDecoration(JADE_DECORATION, "翡翠");
            add(JADE_QUARTER.get(), "翡翠のクォーターブロック");
            add(JADE_VERTICAL_QUARTER.get(), "翡翠の縦クォーターブロック");
            add(JADE_HEXAPOD.get(), "翡翠のヘキサポッド");
            add(JADE_QUARTER_HEXAPOD.get(), "翡翠のクォーターヘキサポッド");
            add(JADE_POT.get(), "翡翠の植木鉢");
            add(RICE_PLANT.get(), "稲");
            add(RICE.get(), "米");
            addTreeBlocks(CEDAR, "杉");
            addTreeBlocks(CEDAR_DECORATION, "杉");
            add(BLUEBELL.FlowerBlock.get(), "ブルーベル");
            addArmorItems(JADE_ARMOR, "翡翠");
            addArmorItems(REINFORCED_JADE_ARMOR, "強化翡翠");
            add(JADE_POTION, "翡翠");
            add(TAB, "サンプルセット");
        }
    }

    static class EnglishNames extends AbstractUSLanguageProvider {
        EnglishNames(DataGenerator generator) {
            super(generator, MOD_ID);
        }

        @Override
        protected void addTranslations() {
            // Without this call the override would replace the parent's translations, and the file
            // would hold only the tab's entry.
            super.addTranslations();
            add(TAB);
        }
    }

    /**
     * Same pattern as EnglishNames, for the upside-down English names.
     */
    static class UpsideDownNames extends AbstractUDLanguageProvider {
        UpsideDownNames(DataGenerator generator) {
            super(generator, MOD_ID);
        }

        @Override
        protected void addTranslations() {
            super.addTranslations();
            add(TAB);
        }
    }
}
