/*
 * Builds a set of four decoration blocks (slab, vertical slab, tile and fence) from one material
 * block, each with its properties, item and block tags, and for the first three, crafting recipes.
 * The constructor configures all four sub-builders. color, tag, itemTag, lang and jpLang each
 * apply the same setting to every one of the four. register() registers them in the order slab,
 * vertical slab, tile, fence; it points the tile recipes at the freshly registered slab, then
 * passes the four entries to the factory. Recipe group names all come from the optional group, and
 * every group is null when it is null.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.inject.NonNullQuaterFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

/**
 * F is the self type, so self() and the sub-builders' parent both have the concrete builder type.
 */
public class LeavesDecorationBuilder<
		T extends LeavesDecorationBuilder.LeavesDecoration,
		P,
		F extends LeavesDecorationBuilder<T, P, F>>
		extends BaseBuilder<T, P, F> {

	protected final ModBlockBuilder<SlabBlock, F> slabBlock;
	protected final ModBlockBuilder<VerticalSlabBlock, F> verticalSlabBlock;
	protected final ModBlockBuilder<TileBlock, F> tileBlock;
	protected final ModBlockBuilder<FenceBlock, F> fenceBlock;

	protected final ILeavesDecorationBuilderFactory<T> factory;

	protected final String name;
	/**
	 * May be null; each recipe group built from it then becomes null instead of a string such as
	 * "null_slab".
	 */
	protected final String group;

	/**
	 * Field initializers run before the constructor body that follows super(parent), so the four
	 * owner calls receive "cutout". Reassigning this field later does not change blocks that were
	 * already configured.
	 */
	protected String renderType = "cutout";

	protected LeavesDecorationBuilder(ArtanRegistrate<?> owner, P parent,
									  String name, Material material, NonNullSupplier<Block> materialBlock,
									  ILeavesDecorationBuilderFactory<T> factory,
									  @Nullable String group) {
		super(parent);

		this.factory = factory;
		this.name = name;
		this.group = group;

		// Turns a suffix into a group name: group "oak" with "_slab" gives "oak_slab", and a null
		// group gives null.
		final Function<String, String> groupFunc = s -> group == null ? null : group + s;

		this.slabBlock = (ModBlockBuilder) owner.slab(this, name + "_slab", material, SlabBlock::new, materialBlock, renderType, groupFunc.apply("_slab"))
				.properties(p -> p
						.m_60978_(0.2F)
						.m_60918_(SoundType.f_56740_))
					.item()
					.tag(ItemTags.f_13139_)
				.build()
				.tag(BlockTags.f_13031_)
				.recipe((context, consumer) -> {
					RecipeGenUtils.slab(context, materialBlock)
							.m_126145_(group)
							.m_176498_(consumer);

					// The reverse recipe gets its own group (for example "oak_reverse") and the
					// explicit id name + "_slab_reverse", so it does not collide with the forward
					// slab recipe.
					RecipeGenUtils.slabReverse(context, materialBlock)
							.m_126145_(group == null ? null : group + "_reverse")
							.m_176500_(consumer, name + "_slab_reverse");
				});


		this.verticalSlabBlock = (ModBlockBuilder) owner.verticalSlab(this, name + "_vertical_slab", material, VerticalSlabBlock::new, materialBlock, renderType, groupFunc.apply("_vertical_slab"))
				.properties(p -> p
						.m_60978_(0.2F)
						.m_60918_(SoundType.f_56740_))
				.item()
					.tag(ItemTagInit.VERTICAL_SLAB.get())
				.build()
				.tag(BlockTagInit.VERTICAL_SLAB.get())
				.recipe((context, consumer) -> {
					RecipeGenUtils.verticalSlab(context, materialBlock)
							.m_126145_(group)
							.m_176498_(consumer);

					// Same pattern as the slab, with the id name + "_vertical_slab_reverse".
					RecipeGenUtils.verticalSlabReverse(context, materialBlock)
							.m_126145_(group == null ? null : group + "_reverse")
							.m_176500_(consumer, name + "_vertical_slab_reverse");
				});

		// materialBlock is passed twice to the owner's tile method. The two recipes set here use
		// materialBlock, and register() replaces them.
		this.tileBlock = (ModBlockBuilder) owner.tile(this, name + "_tile", material, TileBlock::new, materialBlock, materialBlock, renderType, groupFunc.apply("_tile"))
				.properties(p -> p
						.m_60978_(0.2F)
						.m_60918_(SoundType.f_56740_))
				.item()
					.tag(ItemTagInit.TILE.get())
				.build()
				.tag(BlockTagInit.TILE.get())
				.recipe((context, consumer) -> {
					RecipeGenUtils.tile(context, materialBlock)
							.m_126145_(group)
							.m_176498_(consumer);

					// The first supplier resolves the tile's item lazily through the context, so
					// it is only read when recipes are generated.
					RecipeGenUtils.craft22(RecipeCategory.BUILDING_BLOCKS, () -> context.get().m_5456_(), materialBlock)
							.m_126145_(group == null ? null : group + "_reverse")
							.m_176500_(consumer, name + "_tile_reverse");
				});

		// Unlike the other three, the fence gets no recipe here.
		this.fenceBlock = (ModBlockBuilder) owner.fence(this, name + "_fence", material, FenceBlock::new, materialBlock, renderType, groupFunc.apply("_fence"))
				.properties(p -> p
						.m_60978_(0.2F)
						.m_60918_(SoundType.f_56740_))
				.item()
					.tag(ItemTags.f_13176_)
				.build()
				.tag(BlockTags.f_13098_);

	}

	public static <T extends LeavesDecoration, P, F extends LeavesDecorationBuilder<T, P, F>> LeavesDecorationBuilder<T, P, F> create(
			ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock,
			ILeavesDecorationBuilderFactory<T> factory, @Nullable String group) {
		return new LeavesDecorationBuilder<>(owner, parent, name, material, materialBlock, factory, group);
	}

	public ModBlockBuilder<SlabBlock, F> slab() {
		return this.slabBlock;
	}

	public ModBlockBuilder<VerticalSlabBlock, F> verticalSlab() {
		return this.verticalSlabBlock;
	}

	public ModBlockBuilder<TileBlock, F> tile() {
		return this.tileBlock;
	}

	public ModBlockBuilder<FenceBlock, F> fence() {
		return this.fenceBlock;
	}

	/**
	 * All four blocks share the same color provider supplier.
	 */
	public F color(NonNullSupplier<Supplier<BlockColor>> color) {
		this.slabBlock.color(color);
		this.verticalSlabBlock.color(color);
		this.tileBlock.color(color);
		this.fenceBlock.color(color);

		return self();
	}

	public F tag(TagKey<Block>... tags) {
		this.slabBlock.tag(tags);
		this.verticalSlabBlock.tag(tags);
		this.tileBlock.tag(tags);
		this.fenceBlock.tag(tags);

		return self();
	}

	/**
	 * Opens each block's item builder, adds the tags, and build() returns to the block builder.
	 * The returned value is not used.
	 */
	public F itemTag(TagKey<Item>... tags) {
		this.slabBlock.item().tag(tags).build();
		this.verticalSlabBlock.item().tag(tags).build();
		this.tileBlock.item().tag(tags).build();
		this.fenceBlock.item().tag(tags).build();

		return self();
	}

	@Override
	public T register() {
		// The slab must be registered before the tile, because the replacement tile recipes read
		// slab::get.
		BlockEntry<SlabBlock> slab = this.slabBlock.register();
		BlockEntry<VerticalSlabBlock> verticalSlab = this.verticalSlabBlock.register();

		// Tile recipes are replaced here so they can use the registered slab
		BlockEntry<TileBlock> tile =
				this.tileBlock.recipe((context, consumer) -> {
							// These groups use a "_tile" infix, so group "oak" gives "oak_tile"
							// and "oak_tile_reverse", unlike the constructor's "oak" and
							// "oak_reverse".
							RecipeGenUtils.tile(context, slab::get)
									.m_126145_(group == null ? null : group + "_tile")
									.m_176498_(consumer);

							RecipeGenUtils.craft22(RecipeCategory.BUILDING_BLOCKS, () -> context.get().m_5456_(), slab::get)
									.m_126145_(group == null ? null : group + "_tile_reverse")
									.m_176500_(consumer, name + "_tile_reverse");

						})
						.register();

		BlockEntry<FenceBlock> fence =
				this.fenceBlock.register();

		// The entries are passed in the order slab, vertical slab, tile, fence, which matches the
		// factory's parameters.
		return this.factory.apply(slab, verticalSlab, tile, fence);
	}

	@Override
	public F lang(String name) {
		this.slabBlock.lang(name + " Slab");
		this.verticalSlabBlock.lang(name + " Vertical Slab");
		this.tileBlock.lang(name + " Tile");
		this.fenceBlock.lang(name + " Fence");

		return self();
	}

	@Override
	public F jpLang(String name) {
		this.slabBlock.jpLang(name + "のハーフブロック");
		this.verticalSlabBlock.jpLang(name + "の縦ハーフブロック");
		this.tileBlock.jpLang(name + "のタイル");
		this.fenceBlock.jpLang(name + "のフェンス");

		return self();
	}

	/**
	 * Plain holder for the four registered entries. It can serve as the factory result via
	 * LeavesDecoration::new.
	 */
	public static class LeavesDecoration {
		public final BlockEntry<SlabBlock> SLAB;
		public final BlockEntry<VerticalSlabBlock> VERTICAL_SLAB;
		public final BlockEntry<TileBlock> TILE;
		public final BlockEntry<FenceBlock> FENCE;

		public LeavesDecoration(
				BlockEntry<SlabBlock> slab,
				BlockEntry<VerticalSlabBlock> verticalSlab,
				BlockEntry<TileBlock> tile,
				BlockEntry<FenceBlock> fence) {
			this.SLAB = slab;
			this.VERTICAL_SLAB = verticalSlab;
			this.TILE = tile;
			this.FENCE = fence;
		}
	}

	/**
	 * Takes the four entries in slab, vertical slab, tile, fence order and returns the result
	 * type.
	 */
	public interface ILeavesDecorationBuilderFactory<M>
			extends NonNullQuaterFunction<
			BlockEntry<SlabBlock>,
			BlockEntry<VerticalSlabBlock>,
			BlockEntry<TileBlock>,
			BlockEntry<FenceBlock>,
			M> {

	}

}
