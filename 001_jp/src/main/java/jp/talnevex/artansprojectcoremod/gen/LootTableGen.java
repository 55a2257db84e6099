/*
 * Builds block loot tables for Registrate's loot provider: plain self drops, slabs, potted plants
 * that return both the pot and the plant, and crops whose drops depend on the growth stage. It
 * extends BlockLootTables so that the static helpers it calls unqualified, func_218560_a and
 * func_218530_a, are in reach. Each method registers its table on the RegistrateBlockLootTables it
 * is given.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;

import java.util.List;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ApplyBonus;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public final class LootTableGen extends BlockLootTables
{
    public static <T extends Block> void dropSelf(RegistrateBlockLootTables lt, T block)
    {
        lt.func_218492_c(block);
    }

    public static <T extends Block> void slab(RegistrateBlockLootTables lt, T block)
    {
        lt.func_218507_a(block, BlockLootTables.func_218513_d(block));
    }

    public static <T extends FlowerPotBlock> void flowerPotted(RegistrateBlockLootTables lt, T block)
    {
        lt.func_218507_a(block, createPotFlowerItemTable(block.getEmptyPot(), block.func_220276_d()));
    }

    /**
     * Produces two pools, each with a constant roll count of 1: one yields the empty pot block and
     * the other the plant item. Each pool is passed through func_218560_a together with its own
     * item.
     */
    public static LootTable.Builder createPotFlowerItemTable(FlowerPotBlock flowerPotBlock, IItemProvider item)
    {
        return LootTable.func_216119_b()
                .func_216040_a(func_218560_a(flowerPotBlock, LootPool.func_216096_a()
                        .func_216046_a(ConstantRange.func_215835_a(1))
                        .func_216045_a(ItemLootEntry.func_216168_a(flowerPotBlock))))
                .func_216040_a(func_218560_a(item, LootPool.func_216096_a()
                        .func_216046_a(ConstantRange.func_215835_a(1))
                        .func_216045_a(ItemLootEntry.func_216168_a(item))));
    }

    /**
     * The count is fixed, not random: count 3 becomes a constant range of 3, which is passed to
     * func_218530_a together with the block and the item.
     */
    public static void addCreateSingleItemTableWithSilkTouch(RegistrateBlockLootTables lt, Block block, Item item, int count)
    {
        lt.func_218507_a(block, func_218530_a(block, item, ConstantRange.func_215835_a(count)));
    }

    /**
     * Adds one pool for flower and one for each entry of items, each pairing that item, gated by
     * the last-stage condition, with a seed entry. A final pool, rolled only at the last stage,
     * gives seeds scaled by ApplyBonus with the given bonus. With getPlantGrawLength() of 4, the
     * condition matches stage 3. An empty items list leaves only the flower pool and the
     * bonus-seed pool, and the seed is resolved through the registrate when the table is built.
     */
    public static void plant(ArtanRegistrate registrate, RegistrateBlockLootTables lt, PlantBlock block, Supplier<Item> flower, int bonus, ResourceLocation seedResourceLocation, List<Supplier<Item>> items)
    {
        // Matches only the last growth stage
        ILootCondition.IBuilder builder = BlockStateProperty.func_215985_a(block)
                .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                        .func_227192_a_(PlantBlock.field_176488_a, block.getPlantGrawLength() - 1));

        Item seed = registrate.getItem(seedResourceLocation);

        LootTable.Builder lootTableBuilder = LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a()
                        .func_216045_a(((StandaloneLootEntry.Builder) ItemLootEntry.func_216168_a(flower.get()).func_212840_b_(builder))
                                .func_216080_a(ItemLootEntry.func_216168_a(seed))));

        for (int i = 0; i < items.size(); i++)
        {
            lootTableBuilder = lootTableBuilder.func_216040_a(LootPool.func_216096_a()
                    .func_216045_a(((StandaloneLootEntry.Builder) ItemLootEntry.func_216168_a(items.get(i).get()).func_212840_b_(builder))
                            .func_216080_a(ItemLootEntry.func_216168_a(seed))));
        }

        lootTableBuilder = lootTableBuilder.func_216040_a(LootPool.func_216096_a()
                .func_212840_b_(builder)
                .func_216045_a(ItemLootEntry.func_216168_a(seed)
                        .func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t, 0.5714286F, bonus))));

        lt.func_218507_a(block, RegistrateBlockLootTables.func_218552_a(block, lootTableBuilder));
    }

    public static void slab(RegistrateBlockLootTables lt, SlabBlock block)
    {
        lt.func_218507_a(block, BlockLootTables.func_218513_d(block));
    }
}
