/*
 * Configures the wooden variant of a decoration by adding a fence to the slab, vertical slab,
 * stairs and tile that DecorationBuilder provides. The constructor gives every shape its tags,
 * shared properties and recipes made from the material block. tag, color, lang and jpLang are
 * applied both to super and to the fence, so all shapes stay in step. register() registers the
 * base shapes through super, then the fence, and the factory turns those five entries into T.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.WoodDecoration;
import jp.talnevex.artansprojectcoremod.inject.NonNullQuinqueFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.ItemModelGenUtils;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.material.Material;

public class WoodDecorationBuilder<T extends WoodDecoration, P, F extends WoodDecorationBuilder<T, P, F>> extends DecorationBuilder<DecorationBuilder.Decoration, P, F> {
	protected final ModBlockBuilder<FenceBlock, F> fenceBlock;

	protected final ArtanRegistrate<?> owner;
	protected final String name;
	protected final String group;

	protected IWoodDecorationFactory<T> factory;

	protected WoodDecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, IWoodDecorationFactory<T> factory, @Nullable String group) {
		// The parent is given Decoration::new, so super.register yields a plain Decoration whose
		// entries are repacked into T below.
		super(owner, parent, name, material, materialBlock, Decoration::new, group);
		this.owner = owner;
		this.factory = factory;
		this.name = name;
		this.group = group;
		// A null group stays null for every shape; group "g" gives "g_fence".
		Function<String, String> groupFunc = s -> group == null ? null : group + s;
		// The fence is built from the material block with item and block tags and the same
		// properties as the other shapes; the chain's result is cast to the field's generic type.
		fenceBlock = (ModBlockBuilder) owner.fence(this, name + "_fence", material, FenceBlock::new, materialBlock, null, groupFunc.apply("_fence"))
				.burnItem(300)
				.tag(ItemTags.f_13176_)
				.build()
				.tag(BlockTags.f_13098_)
				.properties(p -> p.m_60978_(2.0F).m_60918_(SoundType.f_56736_));
		// This calls the overridden tag, which also tags the fence, so it has to come after
		// fenceBlock is assigned above or it would dereference null.
		tag(BlockTags.f_144280_);
		// Each shape gets a forward recipe in group and a reverse one in group + "_reverse"; the
		// reverse is saved under an explicit name such as "maple_log_slab_reverse" so its id stays
		// apart from the forward recipe.
		slab().item().tag(ItemTags.f_13175_).build()
				.tag(BlockTags.f_13097_)
				.properties(p -> p.m_60978_(2.0F).m_60918_(SoundType.f_56736_))
				.recipe((context, consumer) -> {
					RecipeGenUtils.slab(context, materialBlock).m_126145_(group).m_176498_(consumer);
					RecipeGenUtils.slabReverse(context, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_slab_reverse");
				});
		verticalSlab().item().tag(ItemTagInit.WOODEN_VERTICAL_SLAB.get()).build()
				.tag(BlockTagInit.WOODEN_VERTICAL_SLAB.get())
				.properties(p -> p.m_60978_(2.0F).m_60918_(SoundType.f_56736_))
				.recipe((context, consumer) -> {
					RecipeGenUtils.verticalSlab(context, materialBlock).m_126145_(group).m_176498_(consumer);
					RecipeGenUtils.verticalSlabReverse(context, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_vertical_slab_reverse");
				});
		stairs().item().tag(ItemTags.f_13174_).build()
				.tag(BlockTags.f_13096_)
				.properties(p -> p.m_60978_(2.0F).m_60918_(SoundType.f_56736_))
				.recipe((context, consumer) -> RecipeGenUtils.stairs(context, materialBlock).m_126145_(group).m_176498_(consumer));
		tile()
				.tag(BlockTagInit.WOODEN_TILE.get())
				.properties(p -> p.m_60978_(2.0F).m_60918_(SoundType.f_56736_))
				.recipe((context, consumer) -> {
					RecipeGenUtils.tile(context, materialBlock).m_126145_(group).m_176498_(consumer);
					// The tile's item is passed as a supplier because it exists only once the tile
					// has been registered.
					RecipeGenUtils.craft22(() -> context.get().m_5456_(), materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_tile_reverse");
				});
	}

	public static <T extends WoodDecoration, P, F extends WoodDecorationBuilder<T, P, F>> WoodDecorationBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, IWoodDecorationFactory<T> factory, @Nullable String group) {
		return new WoodDecorationBuilder<>(owner, parent, name, material, materialBlock, factory, group);
	}

	/**
	 * These overrides return the builders held by DecorationBuilder, typed as ModBlockBuilder so
	 * callers can chain blockstate and build.
	 */
	@Override
	public ModBlockBuilder<SlabBlock, F> slab() {
		return slabBlock;
	}

	@Override
	public ModBlockBuilder<VerticalSlabBlock, F> verticalSlab() {
		return verticalSlabBlock;
	}

	@Override
	public ModBlockBuilder<StairBlock, F> stairs() {
		return stairsBlock;
	}

	@Override
	public ModBlockBuilder<TileBlock, F> tile() {
		return tileBlock;
	}

	public ModBlockBuilder<FenceBlock, F> fence() {
		return fenceBlock;
	}

	@Override
	public F color(NonNullSupplier<Supplier<BlockColor>> color) {
		super.color(color);
		fenceBlock.color(color);
		return self();
	}

	@Override
	public F tag(TagKey<Block>... tags) {
		super.tag(tags);
		fenceBlock.tag(tags);
		return self();
	}

	/**
	 * Unlike tag, this does not call super: item tags reach only the fence's item, which is also
	 * given a simple item model here.
	 */
	@Override
	public F itemTag(TagKey<Item>... tags) {
		fenceBlock.item().model(ItemModelGenUtils.simple()).tag(tags).build();
		return self();
	}

	@Override
	public T register() {
		// The base shapes register through super, then the fence; the factory receives them as
		// slab, vertical slab, stairs, tile, fence.
		Decoration decoration = super.register();

		BlockEntry<FenceBlock> fence = fenceBlock.register();

		return factory.apply(decoration.SLAB, decoration.VERTICAL_SLAB, decoration.STAIRS, decoration.TILE, fence);
	}

	@Override
	public F lang(String name) {
		super.lang(name);
		// With "Maple Log" the fence becomes "Maple Log Fence", while super names the other
		// shapes.
		fenceBlock.lang(name + " Fence");
		return self();
	}

	@Override
	public F jpLang(String name) {
		super.jpLang(name);
		fenceBlock.jpLang(name + "のフェンス");
		return self();
	}

	/**
	 * Five-argument function whose positional order matches the call in register.
	 */
	public interface IWoodDecorationFactory<M> extends NonNullQuinqueFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, BlockEntry<FenceBlock>, M> {
	}

}
