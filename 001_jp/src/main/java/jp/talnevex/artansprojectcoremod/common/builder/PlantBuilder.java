/*
 * Builds a plant as a plant block plus a seed item, both sub-builders set up in the constructor
 * around a given flower item supplier. The block's loot table is generated from the flower, the
 * seed id, a bonus value and a list of extra drops. The setters can fill in the bonus and extra
 * drops after construction because the loot lambda reads them only when the table is generated.
 * The seed gets a shapeless recipe from the flower and one more fixed ingredient. register
 * registers the block, rebinds the seed to an ItemNameBlockItem placing that block, and hands both
 * entries to the supplied factory.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class PlantBuilder<T extends Plant<F>, P, F extends PlantBlock> extends BaseBuilder<T, P, PlantBuilder<T, P, F>>
{
	protected final IPlantFactory<F, T> factory;
	protected final ModBlockBuilder<F, PlantBuilder<T, P, F>> plantBlock;
	protected final ModItemBuilder<Item, PlantBuilder<T, P, F>> plantSeedItem;
	/**
	 * Extra drop suppliers passed by reference to the loot generator; setBonusDrops appends one
	 * entry per call and keeps duplicates.
	 */
	protected final List<NonNullSupplier<Item>> bonusDrops = new ArrayList<>();
	/**
	 * Read by the loot lambda through this when the table is generated, not when the constructor
	 * runs, so a later setBonus call still takes effect; defaults to 0.
	 */
	protected int bonus = 0;
	
	protected PlantBuilder(ArtanRegistrate<?> owner, P parent, String name, IPlantFactory<F, T> factory, NonNullSupplier<Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group)
	{
		super(parent);
		this.factory = factory;
		
		// Block id is name plus "_plant", so "mint" gives "mint_plant"; the seed item and the loot
		// table both use "mint_seed".
		final String plantLabel = name + "_plant";
		
		// Plant
		plantBlock = owner.block(this, plantLabel, p ->
		{
			// The caller's block factory receives the flower supplier along with the built
			// properties.
			return plantBlockFactory.apply(flower, p);
		})
			.initialProperties(Material.f_76300_)
			.properties(p -> 
			{
				return p.m_60910_().m_60977_().m_60966_().m_60918_(SoundType.f_56758_);
			})
			.blockstate(BlockStateGen.plant(plantLabel, owner))
			.loot((lt, block) -> LootTableGen.plant(owner, lt, block, flower, bonus, owner.getResource(name + "_seed"), bonusDrops))
			.addLayer(() -> RenderType::m_110463_);
		
		// Plant Seed
		plantSeedItem = (ModItemBuilder) owner.item(this, name + "_seed", Item::new)
			.recipe((ctx, prov) ->
			{
				// Shapeless recipe combining the flower with one fixed item into the seed, using a
				// "has_item" criterion on the flower.
				ShapelessRecipeBuilder builder =  ShapelessRecipeBuilder.m_126189_(ctx.get())
					.m_126209_(flower.get())
					.m_126209_(Items.f_42404_)
					.m_142284_("has_item", RegistrateRecipeProvider.has(flower.get()));
				// A null group leaves the recipe ungrouped; otherwise "_seed" is appended, so
				// group "herb" becomes "herb_seed".
				if (group != null)
					builder = builder.m_142409_(group + "_seed");
				builder.m_176498_(prov);
			})
			.onRegisterAfter(Item.class, item -> ComposterBlock.f_51914_.put(item, 0.65F));
	}

	/**
	 * Casts the flower supplier from a wildcard type to NonNullSupplier<Item>, so callers may pass
	 * a supplier of any Item subtype.
	 */
	public static <T extends Plant<F>, P, F extends PlantBlock> PlantBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, IPlantFactory<F, T> factory, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group)
	{
		return new PlantBuilder<>(owner, parent, name, factory, (NonNullSupplier<Item>) flower, plantBlockFactory, group);
	}

	public ModBlockBuilder<F, PlantBuilder<T, P, F>> plant()
	{
		return plantBlock;
	}

	@Deprecated
	public ModItemBuilder<Item, PlantBuilder<T, P, F>> seed()
	{
		return plantSeedItem;
	}

	/**
	 * Stores the bonus handed to the loot generator and returns this for chaining.
	 */
	public PlantBuilder<T, P, F> setBonus(int bonus)
	{
		this.bonus = bonus;
		return this;
	}

	public PlantBuilder<T, P, F> setBonusDrops(NonNullSupplier<Item> item)
	{
		Collections.addAll(bonusDrops, item);
		return this;
	}

	/**
	 * The block is registered before the seed because the seed's new factory calls get on that
	 * block entry.
	 */
	@Override
	public T register()
	{
		// Plant Block
		final BlockEntry<F> plantBlock = this.plantBlock.register();

		// Plant Seed Item
		final ItemEntry<ItemNameBlockItem> plantItem = this.plantSeedItem.overrideFactory(p -> new ItemNameBlockItem(plantBlock.get(), p))
			.register();

		// Plant
		return factory.apply(plantBlock, plantItem);
	}
	
	/**
	 * The block takes the name as given and the seed gets " Seed" appended, so "Mint" becomes
	 * "Mint Seed".
	 */
	@Override
	public PlantBuilder<T, P, F> lang(String name)
	{
		this.plantBlock.lang(name);
		this.plantSeedItem.lang(name + " Seed");
		return this;
	}
	
	/**
	 * Like lang, but the seed name gets "の種" appended.
	 */
	@Override
	public PlantBuilder<T, P, F> jpLang(String name)
	{
		this.plantBlock.jpLang(name);
		this.plantSeedItem.jpLang(name + "の種");
		return this;
	}

	/**
	 * Two-argument function taking the registered block and seed item, in that order, and
	 * returning the plant object L.
	 */
	public static interface IPlantFactory<M extends PlantBlock, L> extends NonNullBiFunction<BlockEntry<M>, ItemEntry<ItemNameBlockItem>, L>
	{
	};
}
