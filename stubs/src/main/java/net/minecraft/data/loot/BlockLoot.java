// Stand-in for Minecraft's BlockLoot: the loot tables of blocks, by each block's loot table id, with the vanilla table helpers.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyExplosionDecay;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private static final LootItemCondition.Builder HAS_SILK_TOUCH = MatchTool.toolMatches(ItemPredicate.Builder.item()
            .hasEnchantment(new EnchantmentPredicate(Enchantments.SILK_TOUCH, MinMaxBounds.Ints.atLeast(1))));
    private static final LootItemCondition.Builder HAS_SHEARS = MatchTool.toolMatches(ItemPredicate.Builder.item().of(Items.SHEARS));
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH = HAS_SHEARS.or(HAS_SILK_TOUCH);
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = new float[]{0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};

    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    /** Adds the tables; subclasses add theirs here. */
    protected void addTables() {
    }

    /** The blocks that must each have a table. */
    protected Iterable<Block> getKnownBlocks() { return List.of(); }

    /** Adds the tables, then hands each known block's table to the consumer; a known block without one fails. */
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        map.clear();
        addTables();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.m_60589_();
            LootTable.Builder table = map.remove(id);
            if (table == null) throw new IllegalStateException("No loot table for " + id);
            consumer.accept(id, table);
        }
    }

    /** The tables added so far, by loot table id. */
    protected Map<ResourceLocation, LootTable.Builder> tables() { return map; }

    public void m_124165_(Block block, LootTable.Builder table) { // add
        map.put(block.m_60589_(), table);
    }

    public void m_124288_(Block block) { // dropSelf
        m_124165_(block, createSingleItemTable(block));
    }

    public void m_245724_(Block block) { // dropSelf
        m_124288_(block);
    }

    public static <T extends FunctionUserBuilder<T>> T m_236221_(ItemLike item, FunctionUserBuilder<T> builder) { // applyExplosionDecay
        return builder.m_79078_(ApplyExplosionDecay.explosionDecay());
    }

    public static <T extends ConditionUserBuilder<T>> T m_236224_(ItemLike item, ConditionUserBuilder<T> builder) { // applyExplosionCondition
        return builder.m_79080_(ExplosionCondition.survivesExplosion());
    }

    /** One roll of the item, when it survives the explosion. */
    public static LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.m_79147_().m_79161_(m_236224_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item))));
    }

    /** The block itself when the condition holds, else what the builder drops. */
    protected static LootTable.Builder createSelfDropDispatchTable(Block block, LootItemCondition.Builder condition, LootPoolEntryContainer.Builder<?> otherwise) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootItem.m_79579_(block).m_79080_(condition).m_7170_(otherwise)));
    }

    /** With silk touch the block, else the count of the item, decayed by explosions. */
    public static LootTable.Builder m_176042_(Block block, ItemLike item, NumberProvider count) { // createSingleItemTableWithSilkTouch
        return createSelfDropDispatchTable(block, HAS_SILK_TOUCH, m_236221_(block, LootItem.m_79579_(item).m_79078_(SetItemCountFunction.m_165412_(count))));
    }

    /** One slab, two when the state's type is double. */
    public static LootTable.Builder m_124290_(Block block) { // createSlabItemTable
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(m_236221_(block, LootItem.m_79579_(block).m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(2.0F))
                        .m_79080_(LootItemBlockStatePropertyCondition.m_81769_(block)
                                .m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67697_(SlabBlock.TYPE, SlabType.DOUBLE)))))));
    }

    /** The empty flower pot and the plant, each in its own pool. */
    public static LootTable.Builder m_124270_(ItemLike plant) { // createPotFlowerItemTable
        return LootTable.m_79147_()
                .m_79161_(m_236224_(Blocks.f_50276_, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(Blocks.f_50276_))))
                .m_79161_(m_236224_(plant, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(plant))));
    }

    /**
     * With shears or silk touch the leaves; else the sapling with the chance of the tool's fortune level, and in another pool
     * one or two sticks with the vanilla leaves' stick chances.
     */
    public static LootTable.Builder m_124157_(Block leaves, Block sapling, float... chances) { // createLeavesDrops
        return createSelfDropDispatchTable(leaves, HAS_SHEARS_OR_SILK_TOUCH,
                        m_236224_(leaves, LootItem.m_79579_(sapling)).m_79080_(BonusLevelTableCondition.bonusLevelFlatChance(Enchantments.f_44987_, chances)))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79080_(HAS_SHEARS_OR_SILK_TOUCH.invert())
                        .m_79076_(m_236221_(leaves, LootItem.m_79579_(Items.f_42398_).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.between(1.0F, 2.0F))))
                                .m_79080_(BonusLevelTableCondition.bonusLevelFlatChance(Enchantments.f_44987_, NORMAL_LEAVES_STICK_CHANCES))));
    }
}
