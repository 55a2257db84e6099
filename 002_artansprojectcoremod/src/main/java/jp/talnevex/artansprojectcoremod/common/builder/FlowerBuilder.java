/*
 * Builds a flower block and a matching potted-flower block through the registrate owner, then
 * hands both registry entries to the supplied factory to produce the result object. The
 * constructor sets up both sub-builders up front, and callers can adjust them through block() and
 * flowerPotted() before register() is called. register() has to register the flower first, because
 * the pot's final block factory and its plant mapping both need the flower's entry. lang and
 * jpLang pass the same display name to both blocks.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.utils.BlockStateGenUtils;
import jp.talnevex.artansprojectcoremod.utils.SharedProperties;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonnullType;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerBuilder<T extends  Flower<F>, P, F extends FlowerBlock>
		extends BaseBuilder<T, P, FlowerBuilder<T, P, F>> {

	/**
	 * Turns the registered flower entry and pot entry into the value returned by register().
	 */
	protected final IFlowerFactory<F, T> factory;

	protected final ModBlockBuilder<F, FlowerBuilder<T, P, F>> flowerBlock;
	protected final ModBlockBuilder<FlowerPotBlock, FlowerBuilder<T, P, F>> flowerPotted;

	protected FlowerBuilder(ArtanRegistrate<?> owner, P parent, String name, IFlowerFactory<F, T> factory,
							NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory) {
		super(parent);
		this.factory = factory;

		// The block's item uses the block texture as its generated model (name "rose" gives
		// block/rose). After the item registry fires, the item is put into a ComposterBlock map
		// with the value 0.65.
		this.flowerBlock =
				(ModBlockBuilder) owner.block(this, name, flowerBlockFactory::apply)
						.initialProperties(SharedProperties::flower)
						.properties(p -> p
								.m_60910_()
								.m_60966_()
								.m_60918_(SoundType.f_56740_)
								.m_222979_(BlockBehaviour.OffsetType.XZ)
						)
						.blockstate(BlockStateGenUtils.cross(name))
						.loot(RegistrateBlockLootTables::m_245724_)
						.item()
							.model((ctx, p) -> p.generated(ctx, owner.getResource("block/" + name)))
							.onRegisterAfter(ForgeRegistries.ITEMS.getRegistryKey(), (callback) ->
									ComposterBlock.f_51914_.put(callback, 0.65F)
							)
							.tag(ItemTags.f_13145_)
						.build();

		// The potted plant is bound to the flower later in register()
		this.flowerPotted =
				owner.flowerPotted(this, name + "_potted",
						p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, null, p),
						() -> Blocks.f_50016_)
					.blockstate(BlockStateGenUtils.flowerPotted(owner, name));
	}

	/**
	 * Static entry point that only forwards to the protected constructor.
	 */
	public static <T extends Flower<F>, P, F extends FlowerBlock> FlowerBuilder<T, P, F> create(
			ArtanRegistrate<?> owner, P parent, String name, IFlowerFactory<F, T> factory,
			NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory) {
		return new FlowerBuilder<>(owner, parent, name, factory, flowerBlockFactory);
	}

	public ModBlockBuilder<F, FlowerBuilder<T, P, F>> block() {
		return this.flowerBlock;
	}

	public ModBlockBuilder<FlowerPotBlock, FlowerBuilder<T, P, F>> flowerPotted() {
		return this.flowerPotted;
	}

	/**
	 * Replaces the placeholder pot factory from the constructor with one that references the
	 * registered flower entry. Once the block registry fires, it calls addPlant on the pot's empty
	 * pot, keyed by the flower's registry id, so that empty pot can be turned into this pot.
	 */
	@Override
	public @NonnullType T register() {
		// Registered first, because the pot factory and the addPlant callback below both read this
		// entry.
		BlockEntry<F> flowerBlock = this.flowerBlock.register();
		BlockEntry<FlowerPotBlock> flowerPotted =
				this.flowerPotted.overrideFactory(p -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flowerBlock, p))
						.onRegisterAfter(ForgeRegistries.BLOCKS.getRegistryKey(), (callback) ->
								callback.getEmptyPot().addPlant(
										ForgeRegistries.BLOCKS.getKey(flowerBlock.get()),
										() -> callback
								)
						)
						.register();


		// The factory gets the flower entry first and the pot entry second.
		return this.factory.apply(flowerBlock, flowerPotted);
	}

	@Override
	public FlowerBuilder<T, P, F> lang(String name) {
		this.flowerBlock.lang(name);
		this.flowerPotted.lang(name);

		return this;
	}

	@Override
	public FlowerBuilder<T, P, F> jpLang(String name) {
		this.flowerBlock.jpLang(name);
		this.flowerPotted.jpLang(name);

		return this;
	}

	/**
	 * Takes the flower entry and the pot entry, in that order, and returns the built result type.
	 */
	public interface IFlowerFactory<L extends FlowerBlock, M>
			extends NonNullBiFunction<
			BlockEntry<L>,
			BlockEntry<FlowerPotBlock>,
			M> {

	}

}
