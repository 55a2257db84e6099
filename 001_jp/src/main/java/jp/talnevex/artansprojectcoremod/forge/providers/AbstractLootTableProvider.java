/*
 * Generates block loot tables for one mod during data generation. getTables hands the generator
 * one loot builder per run, made by the subclass's factory from modid. AbstractBlockLoot only
 * covers blocks registered under that modid, and its helpers build per-block tables. Item counts
 * can follow block state: slab type, layer count or quarter placement. The drop… methods group
 * these helpers over whole decoration, tree and flower sets.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.Flower;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractLootTableProvider extends LootTableProvider
{
    /**
     * Namespace that getTables passes to the factory; it decides which registered blocks get
     * tables.
     */
    protected String modid;

    public AbstractLootTableProvider(DataGenerator gen, String modId)
    {
        super(gen);
        this.modid = modId;
    }

    /**
     * The empty body means none of the generated tables are checked against the validation context
     * before they are written.
     */
    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationTracker)
    {
    }

    @NotNull
    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables()
    {
        // The supplier calls the factory each time it is invoked, so each run gets a fresh loot
        // object built with the current modid. The only context set paired with it is
        // LootContextParamSets.f_81421_.
        return ImmutableList.of(Pair.of(() -> getBlockLootTable().apply(modid), LootContextParamSets.f_81421_));
    }

    /**
     * Subclasses return a constructor-like function from modid to their concrete
     * AbstractBlockLoot, where the actual block tables are declared.
     */
    protected abstract <T extends AbstractBlockLoot> Function<String, T> getBlockLootTable();

    /**
     * Base for a mod's block loot. A subclass calls the drop… helpers for its blocks, and
     * getKnownBlocks limits the covered blocks to those whose registry id belongs to modid.
     */
    public static abstract class AbstractBlockLoot extends BlockLoot
    {
        protected String modid;

        public AbstractBlockLoot(String modid)
        {
            this.modid = modid;
        }

        @Override
        protected Iterable<Block> getKnownBlocks()
        {
            // Walks every registered block and keeps only those whose id's m_135827_ part equals
            // modid, so other mods' blocks and vanilla blocks are excluded.
            return Registry.f_122824_.m_123024_().filter(block -> modid.equals(Registry.f_122824_.m_7981_(block).m_135827_())).toList();
        }

        /**
         * One pool with a constant 1 yields the block itself. A SetItemCountFunction raises the
         * count to 2 only when the block state's TYPE is DOUBLE, so a single vertical slab drops 1
         * and a double one drops 2.
         */
        protected static LootTable.Builder createVerticalSlabItemTable(Block block)
        {
            return LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_165133_(ConstantValue.m_165692_(1.0F))
                            .m_79076_(m_236221_(block, LootItem.m_79579_(block)
                                    .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                                            .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                                                    .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                                            .m_67697_(VerticalSlabBlock.TYPE, VerticalSlabType.DOUBLE)))))));
        }

        protected static LootTable.Builder createTileEntityLootTable(Block block)
        {
            // One entry carries a count function for every layer value from 2 up to
            // TileBlock.MAX_LAYERS. Layer 1 has no function and keeps the entry's default count of
            // one.
            LootPoolSingletonContainer.Builder<?> lootItem = LootItem.m_79579_(block);

            // Each function is gated on LAYERS equal to its own i, so only one can match. For
            // example, a block with LAYERS = 3 drops 3 items.
            for (int i = 2; i <= TileBlock.MAX_LAYERS; i++)
                lootItem.m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(i))
                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(TileBlock.LAYERS, i))));

            return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79076_(m_236221_(block, lootItem)));
        }

        protected static LootTable.Builder createQuarterEntityLootTable(Block block)
        {
            LootPoolSingletonContainer.Builder<?> lootItem = LootItem.m_79579_(block);

            // For each placement type, the count is the number of set bits in its matrix; a matrix
            // of 0b0101 gives 2 items. The count applies when the block's QUARTER_TYPE equals that
            // type's quarter type.
            Arrays.stream(QuarterPlacementType.values())
                    .forEach(type -> lootItem.m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(Integer.bitCount(type.getMatrix())))
                            .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                                    .m_81784_(StatePropertiesPredicate.Builder.m_67693_()
                                            .m_67697_(QuarterBlock.QUARTER_TYPE, type.getQuarterType())))));

            return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79076_(m_236221_(block, lootItem)));
        }

        /**
         * The count is wrapped in a ConstantValue, so the non-silk-touch drop is always exactly
         * count items.
         */
        protected void addCreateSingleItemTableWithSilkTouch(Block block, Item item, int count)
        {
            m_124165_(block, m_176042_(block, item, ConstantValue.m_165692_(count)));
        }

        protected void dropSlab(SlabBlock block)
        {
            m_124165_(block, m_124290_(block));
        }

        protected void dropVerticalSlab(VerticalSlabBlock block)
        {
            m_124165_(block, createVerticalSlabItemTable(block));
        }

        protected void dropTile(TileBlock block)
        {
            m_124165_(block, createTileEntityLootTable(block));
        }

        protected void dropQuarter(QuarterBlock block)
        {
            m_124165_(block, createQuarterEntityLootTable(block));
        }

        /**
         * Same four blocks as dropDecoration(Decoration) but typed for leaves sets; each Supplier
         * is resolved here, so the blocks must already be registered.
         */
        protected void dropLeavesDecoration(LeavesDecoration decoration)
        {
            dropSlab(decoration.Slab.get());
            dropVerticalSlab(decoration.VerticalSlab.get());
            m_124288_(decoration.Stairs.get());
            dropTile(decoration.Tile.get());
        }

        protected void dropDecoration(Decoration decoration)
        {
            dropSlab(decoration.Slab.get());
            dropVerticalSlab(decoration.VerticalSlab.get());
            m_124288_(decoration.Stairs.get());
            dropTile(decoration.Tile.get());
        }

        protected void dropStoneDecoration(StoneDecoration decoration)
        {
            // Reuses the shared slab, vertical slab, stairs and tile tables, then adds the set's
            // wall.
            dropDecoration(decoration);
            m_124288_(decoration.Wall.get());
        }

        protected void dropWoodDecoration(WoodDecoration decoration)
        {
            dropDecoration(decoration);
            m_124288_(decoration.Fence.get());
        }

        protected void dropSignalDecoration(SignalDecoration<?> decoration)
        {
            // Button and pressure plate come on top of the shared four; the stone and wood
            // variants below add wall or fence after this.
            dropDecoration(decoration);
            m_124288_(decoration.Button.get());
            m_124288_(decoration.PressurePlate.get());
        }

        protected void dropSignalStoneDecoration(SignalStoneDecoration decoration)
        {
            dropSignalDecoration(decoration);
            m_124288_(decoration.Wall.get());
        }

        protected void dropSignalWoodDecoration(SignalWoodDecoration decoration)
        {
            dropSignalDecoration(decoration);
            m_124288_(decoration.Fence.get());
        }

        /**
         * Overload on TreeBlocks rather than a decoration set. Each block in the set gets one
         * entry; the potted sapling's table is built from what m_53560_ returns on the pot block.
         */
        protected void dropDecoration(TreeBlocks treeBlocks)
        {
            m_124288_(treeBlocks.Log.get());
            m_124288_(treeBlocks.StrippedLog.get());
            m_124288_(treeBlocks.Wood.get());
            m_124288_(treeBlocks.StrippedWood.get());
            m_124288_(treeBlocks.Planks.get());
            m_124288_(treeBlocks.Leave.get());
            m_124288_(treeBlocks.Sapling.get());
            m_124165_(treeBlocks.FlowerPotSapling.get(), m_124270_(treeBlocks.FlowerPotSapling.get().m_53560_()));
        }

        protected void dropTreeDecoration(TreeDecoration treeDecoration)
        {
            // Four log-like sets get wood tables with fences; planks also get button and pressure
            // plate, and leaves get no wall or fence.
            dropWoodDecoration(treeDecoration.LogDecoration);
            dropWoodDecoration(treeDecoration.StrippedLogDecoration);
            dropWoodDecoration(treeDecoration.WoodDecoration);
            dropWoodDecoration(treeDecoration.StrippedWoodDecoration);
            dropSignalWoodDecoration(treeDecoration.PlanksDecoration);
            dropLeavesDecoration(treeDecoration.LeavesDecoration);
        }

        protected void flower(Flower<?> flower)
        {
            m_124288_(flower.FlowerBlock.get());
            // The potted variant's table is built from the contents the pot block reports, not
            // from the pot block itself.
            m_124165_(flower.FlowerPotted.get(), m_124270_(flower.FlowerPotted.get().m_53560_()));
        }

        protected void dropPlant(CropBlock plantBlock, Supplier<Item> crops, List<Supplier<Item>> plantDropItems, int fortuneBonus)
        {
            // One shared condition, the crop's f_52244_ property equal to 7, gates the crop drop,
            // every extra drop and the bonus seed pool.
            LootItemCondition.Builder builder = LootItemBlockStatePropertyCondition.m_81769_(plantBlock)
                    .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(CropBlock.f_52244_, 7));
            // Seeds are whatever item m_5456_ returns for the crop block, so the caller does not
            // pass them in.
            Item seed = plantBlock.m_5456_();

            // First pool: the crop item under the condition, chained through m_7170_ with a seed
            // entry that carries no condition of its own.
            LootTable.Builder lootTableBuilder = LootTable.m_79147_()
                    .m_79161_(LootPool.m_79043_()
                            .m_79076_(LootItem.m_79579_(crops.get())
                                    .m_79080_(builder)
                                    .m_7170_(LootItem.m_79579_(seed))));

            // Adds one extra pool per supplier, each resolved immediately, so every item must
            // exist at build time; an empty list adds no pools.
            for (int i = 0; i < plantDropItems.size(); i++)
            {
                lootTableBuilder = lootTableBuilder.m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(plantDropItems.get(i).get())
                                .m_79080_(builder)));
            }

            // Last pool, gated on the same condition: seeds whose count goes through
            // ApplyBonusCount with enchantment f_44987_, the constant 0.5714286 and fortuneBonus,
            // so a larger fortuneBonus can raise the seed count.
            lootTableBuilder = lootTableBuilder.m_79161_(LootPool.m_79043_()
                    .m_79080_(builder)
                    .m_79076_(LootItem.m_79579_(seed)
                            .m_79078_(ApplyBonusCount.m_79917_(Enchantments.f_44987_, 0.5714286F, fortuneBonus))));

            // The whole multi-pool table is wrapped by the inherited m_236221_ before it is
            // registered for the crop block.
            m_124165_(plantBlock, m_236221_(plantBlock, lootTableBuilder));
        }
    }
}
