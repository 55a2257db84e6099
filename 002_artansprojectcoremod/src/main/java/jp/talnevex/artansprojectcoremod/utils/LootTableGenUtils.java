/*
 * Static helpers take a RegistrateBlockLootTables argument, so they work from any loot callback;
 * the constructor only forwards to the parent. Most build a table and pass it with the block to
 * m_124165_, while dropSelf calls m_124288_ instead. Plant tables combine a growth-stage
 * condition, per-item pools and a bonus seed pool, then apply explosion decay.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.List;
import java.util.function.Consumer;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class LootTableGenUtils extends RegistrateBlockLootTables {

    public LootTableGenUtils(AbstractRegistrate<?> parent, Consumer<RegistrateBlockLootTables> callback) {
        super(parent, callback);
    }

    /**
     * Passed unchanged to m_124157_ by leave. The array is shared, so a write to it changes every
     * later leaf table.
     */
    private static final float[] NORMAL_LEAVES_SAPLING_CHANCES = new float[]{0.05F, 0.0625F, 0.083333336F, 0.1F};

    public static <T extends Block> void leave(RegistrateBlockLootTables lt, T block, NonNullSupplier<SaplingBlock> sapling) {
        lt.m_124165_(block, m_124157_(block, sapling.get(), NORMAL_LEAVES_SAPLING_CHANCES));
    }

    public static <T extends Block> void dropSelf(RegistrateBlockLootTables lt, T block) {
        lt.m_124288_(block);
    }

    public static <T extends Block> void slab(RegistrateBlockLootTables lt, T block) {
        lt.m_124165_(block, RegistrateBlockLootTables.createSlabItemTable(block));
    }

    public static <T extends FlowerPotBlock> void flowerPotted(RegistrateBlockLootTables lt, T block) {
        lt.m_124165_(block, createPotFlowerItemTable(block.getEmptyPot(), block.m_53560_()));
    }

    public static LootTable.Builder createPotFlowerItemTable(FlowerPotBlock flowerPotBlock, ItemLike item) {
        // Two pools, one for the empty pot and one for the potted item. Each has
        // ConstantValue.m_165692_(1) given to m_165133_ and one LootItem entry, and m_236224_
        // wraps it with its own ItemLike.
        return LootTable.m_79147_().m_79161_(m_236224_(flowerPotBlock, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(flowerPotBlock)))).m_79161_(m_236224_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1)).m_79076_(LootItem.m_79579_(item))));
    }

    public static void addCreateSingleItemTableWithSilkTouch(RegistrateBlockLootTables lt, Block block, Item item, int count) {
        lt.m_124165_(block, m_176042_(block, item, ConstantValue.m_165692_(count)));
    }

    /**
     * Only property value getPlantGrawLength() - 1 meets the condition, e.g. a length of 4 accepts
     * only 3. One condition builder is reused by the flower, extra-item and seed pools.
     */
    public static void plant(ArtanRegistrate registrate, RegistrateBlockLootTables lt, PlantBlock block, NonNullSupplier<Item> flower, int bonus, ResourceLocation seedResourceLocation, List<NonNullSupplier<Item>> items) {
        // Holds only when the plant has reached its last growth stage
        LootItemCondition.Builder builder = LootItemBlockStatePropertyCondition.m_81769_(block).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(PlantBlock.f_52244_, block.getPlantGrawLength() - 1));
        // The raw registrate is cast to call getItem, and the seed serves as both the fallback
        // entry and the bonus entry.
        Item seed = ((ArtanRegistrate<?>) registrate).getItem(seedResourceLocation).get().get();
        // Fully grown drops the flower, otherwise the seed
        LootTable.Builder lootTableBuilder = LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(flower.get()).m_79080_(builder).m_7170_(LootItem.m_79579_(seed))));
        // Each supplier adds its own conditioned pool, in list order. An empty list adds none,
        // leaving two pools.
        for (int i = 0; i < items.size(); i++) {
            lootTableBuilder = lootTableBuilder.m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(items.get(i).get()).m_79080_(builder)));
        }
        // Extra seeds when fully grown, boosted by Fortune
        lootTableBuilder = lootTableBuilder.m_79161_(LootPool.m_79043_().m_79080_(builder).m_79076_(LootItem.m_79579_(seed).m_79078_(ApplyBonusCount.m_79917_(Enchantments.f_44987_, 0.5714286F, bonus))));
        // Explosion decay wraps the finished table once all pools are added.
        lt.m_124165_(block, RegistrateBlockLootTables.applyExplosionDecay(block, lootTableBuilder));
    }

    /**
     * A SlabBlock argument selects this more specific overload, and any other Block uses the
     * generic one; both build the same table.
     */
    public static void slab(RegistrateBlockLootTables lt, SlabBlock block) {
        lt.m_124165_(block, RegistrateBlockLootTables.createSlabItemTable(block));
    }
}
