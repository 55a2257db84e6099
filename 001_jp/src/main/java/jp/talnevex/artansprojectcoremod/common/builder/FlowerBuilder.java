/*
 * Builds one flower as three linked registrations: the flower block, its item and a potted block,
 * each a sub-builder set up in the constructor with this builder as its parent. Callers can adjust
 * the sub-builders through the accessors, or set names and a recipe, before calling register.
 * register registers the block first and then rebinds the item and pot factories to that
 * registered block. It passes all three entries to the supplied factory, which builds the result
 * object.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.repack.registrate.builders.ItemBuilder;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.RegistrateRecipeProvider;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonnullType;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class FlowerBuilder<T extends Flower<F>, P, F extends FlowerBlock> extends BaseBuilder<T, P, FlowerBuilder<T, P, F>>
{
	/**
	 * Turns the three registered entries into the result of register; its arguments come in the
	 * order item, block, pot.
	 */
	protected final IFlowerFactory<F, T> factory;
	protected final ModBlockBuilder<F, FlowerBuilder<T, P, F>> flowerBlock;
	protected final ModItemBuilder<Item, FlowerBuilder<T, P, F>> flowerItem;
	protected final ModBlockBuilder<FlowerPotBlock, FlowerBuilder<T, P, F>> flowerPotted;

	/**
	 * Reached only through create; the caller-supplied block factory is used as is, while the item
	 * and pot factories set here are replaced in register.
	 */
	protected FlowerBuilder(ArtanRegistrate<?> owner, P parent, String name, IFlowerFactory<F, T> factory, NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory)
	{
		super(parent);
		this.factory = factory;

		// Flower Block
		flowerBlock = owner.block(this, name, flowerBlockFactory::apply)
			.initialProperties(Material.f_76300_)
			.properties(p -> 
			{
				return p.m_60910_().m_60966_().m_60918_(SoundType.f_56740_);
			})
			.blockstate(BlockStateGen.cross(name))
			.loot(BlockLoot::m_124288_)
			.addLayer(() -> RenderType::m_110463_);

		// Flower Item
		flowerItem = (ModItemBuilder) ((ItemBuilder) owner.item(this, name, Item::new)
			.onRegisterAfter(Item.class, item -> ComposterBlock.f_51914_.put(item, 0.65F)))
			.tag(ItemTags.f_13145_);

		// Flower Potted
		flowerPotted = owner.flowerPotted(this, name + "_potted", p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, null, p))
			.blockstate(BlockStateGen.flowerPotted(owner, name));
	}
	
	public static <T extends Flower<F>, P, F extends FlowerBlock> FlowerBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, IFlowerFactory<F, T> factory, NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory)
	{
		return new FlowerBuilder<>(owner, parent, name, factory, flowerBlockFactory);
	}

	public ModBlockBuilder<F, FlowerBuilder<T, P, F>> block()
	{
		return flowerBlock;
	}

	@Deprecated
	public ModItemBuilder<Item, FlowerBuilder<T, P, F>> item()
	{
		return flowerItem;
	}

	public ModBlockBuilder<FlowerPotBlock, FlowerBuilder<T, P, F>> flowerPotted()
	{
		return flowerPotted;
	}
	
	/**
	 * Attaches the recipe generator to the flower item only, not to the block or pot, and returns
	 * this for chaining.
	 */
	public FlowerBuilder<T, P, F> setFlowerRecipe(NonNullBiConsumer<DataGenContext<Item, Item>, RegistrateRecipeProvider> cons)
	{
		flowerItem.recipe(cons);
		return this;
	}

	/**
	 * The block must be registered first, because the item and pot factories below capture its
	 * entry and the item's constructor calls get on it.
	 */
	@Override
	@NonnullType
	public T register()
	{
		// Flower Block
		final BlockEntry<F> flowerBlock = this.flowerBlock.register();

		// Flower Item
		final ItemEntry<ItemNameBlockItem> flowerItem = this.flowerItem.overrideFactory(p -> new ItemNameBlockItem(flowerBlock.get(), p))
			.register();

		// Flower Potted
		final BlockEntry<FlowerPotBlock> flowerPotted = this.flowerPotted.overrideFactory(p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flowerBlock, p))
			.register();
		
		// Arguments follow IFlowerFactory's order: item, block, pot.
		return factory.apply(flowerItem, flowerBlock, flowerPotted);
	}
	
	/**
	 * Gives the same display name to the block, the item and the potted block, so a single call
	 * names all three.
	 */
	@Override
	public FlowerBuilder<T, P, F> lang(String name)
	{
		this.flowerBlock.lang(name);
		this.flowerItem.lang(name);
		this.flowerPotted.lang(name);
		return this;
	}
	
	/**
	 * Like lang, sends the same jpLang name unchanged to all three sub-builders.
	 */
	@Override
	public FlowerBuilder<T, P, F> jpLang(String name)
	{
		this.flowerBlock.jpLang(name);
		this.flowerItem.jpLang(name);
		this.flowerPotted.jpLang(name);
		return this;
	}

	/**
	 * A three-argument function taking the registered item, block and potted block, in that order,
	 * and returning the flower object M.
	 */
	public static interface IFlowerFactory<L extends FlowerBlock, M> extends NonNullTriFunction<ItemEntry<ItemNameBlockItem>, BlockEntry<L>, BlockEntry<FlowerPotBlock>, M>
	{
	};
}
