/*
 * Builds one plant from a single name: a block called name + "_plant" and a seed item called name
 * + "_seed". The constructor sets up both builders at once, with the block's properties,
 * blockstate and loot, and the seed's shapeless recipe and composter entry. Callers then adjust
 * the bonus, the bonus drops and the names through the builder before calling register().
 * register() registers the block first, then binds the seed item to that block, and passes both
 * entries to the factory, which produces the finished T.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.artansprojectcoremod.utils.BlockStateGenUtils;
import jp.talnevex.artansprojectcoremod.utils.LootTableGenUtils;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class PlantBuilder<T extends Plant<F>, P, F extends PlantBlock> extends BaseBuilder<T, P, PlantBuilder<T, P, F>> {
    protected final IPlantFactory<F, T> factory;
    protected final ModBlockBuilder<F, PlantBuilder<T, P, F>> plantBlock;
    protected final ModItemBuilder<Item, PlantBuilder<T, P, F>> plantSeedItem;

    /**
     * The loot lambda reads this list and the bonus below when the lambda runs, not when it is
     * built, so values set later through setBonus and setBonusDrops are the ones used.
     */
    protected final List<NonNullSupplier<Item>> bonusDrops = new ArrayList<>();
    protected int bonus = 0;

    protected PlantBuilder(ArtanRegistrate<?> owner, P parent, String name, IPlantFactory<F, T> factory, NonNullSupplier<Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        super(parent);
        this.factory = factory;

        // Plant block
        String plantLabel = name + "_plant";
        // The loot table points to the seed by the resource name + "_seed". That is the same name
        // the seed item is given below, so renaming one without the other breaks the drop.
        this.plantBlock = owner.block(this, plantLabel, (properties) -> plantBlockFactory.apply(flower, properties))
                .initialProperties(Material.f_76300_)
                .properties(p -> p.m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_))
                .blockstate(BlockStateGenUtils.plant(plantLabel, owner))
                .loot((lt, block) -> LootTableGenUtils.plant(owner, lt, block, flower, this.bonus, owner.getResource(name + "_seed"), this.bonusDrops));

        // Seed
        this.plantSeedItem = owner.item(this, name + "_seed", Item::new).recipe((ctx, consumer) -> {
            // The shapeless recipe turns the flower plus Items.f_42404_ into one seed, and it is
            // unlocked once the player has the flower.
            ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.m_126189_(ctx.get())
                    .m_126209_(flower.get())
                    .m_126209_(Items.f_42404_)
                    .m_126132_("has_item", RegistrateRecipeProvider.has(flower.get()));
            // A null group leaves the recipe ungrouped; group "flowers" gives "flowers_seed".
            if (group != null) builder = builder.m_126145_(group + "_seed");
            builder.m_176498_(consumer);
        })
                .onRegisterAfter(Registry.f_122904_, callback -> ComposterBlock.f_51914_.put(callback, 0.65F));
    }

    public static <T extends Plant<F>, P, F extends PlantBlock>  PlantBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, IPlantFactory<F, T> factory, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        // The cast lets callers pass a supplier of any Item subtype; the supplier is only ever
        // read through get().
        return new PlantBuilder<>(owner, parent, name, factory, (NonNullSupplier<Item>) flower, plantBlockFactory, group);
    }

    public ModBlockBuilder<F, PlantBuilder<T, P, F>> plant() {
        return this.plantBlock;
    }

    /**
     * register() replaces this builder's item factory, so the Item::new set in the constructor is
     * never what gets registered.
     */
    @Deprecated
    public ModItemBuilder<Item, PlantBuilder<T, P, F>> seed() {
        return this.plantSeedItem;
    }

    public PlantBuilder<T, P, F> setBonus(int bonus){
        this.bonus = bonus;
        return this;
    }

    /**
     * Each call appends one supplier; repeated calls add up and keep duplicates.
     */
    public PlantBuilder<T, P, F> setBonusDrops(NonNullSupplier<Item> item) {
        Collections.addAll(bonusDrops, item);
        return this;
    }

    @Override
    public T register() {
        // The block must be registered first, because the seed's new factory calls
        // plantBlock.get().
        BlockEntry<F> plantBlock = this.plantBlock.register();
        ItemEntry<ItemNameBlockItem> plantItem = this.plantSeedItem.overrideFactory(p -> new ItemNameBlockItem(plantBlock.get(), p)).register();
        return factory.apply(plantBlock, plantItem);
    }

    @Override
    public PlantBuilder<T, P, F> lang(String name) {
        // For example, lang("Rose") names the block "Rose" and the seed "Rose Seed".
        this.plantBlock.lang(name);
        this.plantSeedItem.lang(name + " Seed");
        return this;
    }

    @Override
    public PlantBuilder<T, P, F> jpLang(String name) {
        this.plantBlock.jpLang(name);
        this.plantSeedItem.jpLang(name + "の種");
        return this;
    }

    /**
     * Combines the plant block entry and the seed entry into the caller's result type.
     */
    public interface IPlantFactory<M extends PlantBlock, L> extends NonNullBiFunction<BlockEntry<M>, ItemEntry<ItemNameBlockItem>, L> {}
}
