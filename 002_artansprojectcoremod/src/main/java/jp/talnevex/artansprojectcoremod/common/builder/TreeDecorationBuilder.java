/*
 * Builds the full set of decoration blocks for one tree type. The constructor creates six child
 * builders (log, stripped log, wood, stripped wood, planks, leaves) through the owning registrate,
 * each parented to this builder, and binds every shape's blockstate generator to textures derived
 * from the tree name. register() registers the six children in turn and hands the results to the
 * factory to produce T. lang and jpLang spread one base name over every child, adding a prefix or
 * suffix for each part.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.BiFunction;
import java.util.function.Function;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.common.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.common.TreeBlocks;
import jp.talnevex.artansprojectcoremod.common.TreeDecoration;
import jp.talnevex.artansprojectcoremod.common.WoodDecoration;
import jp.talnevex.artansprojectcoremod.inject.NonNullSexaFunction;
import jp.talnevex.artansprojectcoremod.utils.BlockStateGenUtils;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonnullType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class TreeDecorationBuilder<T extends TreeDecoration, P> extends BaseBuilder<T, P, TreeDecorationBuilder<T, P>> {
	private final ITreeDecorationFactory<T> factory;
	private final WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, ?> LogDecoration;
	private final WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, ?> StrippedLogDecoration;
	private final WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, ?> WoodDecoration;
	private final WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, ?> StrippedWoodDecoration;
	private final SignalWoodDecorationBuilder<SignalWoodDecoration, TreeDecorationBuilder<T, P>, ?> PlanksDecoration;
	private final LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, TreeDecorationBuilder<T, P>, ?> LeavesDecoration;

	protected TreeDecorationBuilder(ArtanRegistrate<?> owner, @NonnullType P parent, String name, TreeBlocks treeBlocks, ITreeDecorationFactory<T> factory, @Nullable String group) {
		super(parent);
		this.factory = factory;
		// Both helpers yield null when no group is given, so every child is then ungrouped; with
		// group "g", groupSuffix("_log") gives "g_log" and groupPrefix("stripped_", "_log") gives
		// "stripped_g_log".
		Function<String, String> groupSuffix = t -> group == null ? null : group + t;
		BiFunction<String, String, String> groupPrefix = (s, t) -> group == null ? null : s + group + t;

		// With name "maple" these resolve to block/maple_log, block/maple_log_top,
		// block/stripped_maple_log and block/maple_planks.
		var log = owner.getResource("block/" + name + "_log");
		var top = owner.getResource("block/" + name + "_log_top");
		var stripedLog = owner.getResource("block/stripped_" + name + "_log");
		var plank = owner.getResource("block/" + name + "_planks");
		// Log and stripped log share the top texture and pass planks as the inner texture, while
		// the two wood parts pass one texture for side, top and inner alike.
		LogDecoration = createNoSignalWoodDecoration(owner, name + "_log", treeBlocks.Log::get, groupSuffix.apply("_log"), log, top, plank);
		StrippedLogDecoration = createNoSignalWoodDecoration(owner, "stripped_" + name + "_log", treeBlocks.StrippedLog::get, groupPrefix.apply("stripped_", "_log"), stripedLog, top, plank);
		WoodDecoration = createNoSignalWoodDecoration(owner, name + "_wood", treeBlocks.Wood::get, groupSuffix.apply("_wood"), log, log, log);
		StrippedWoodDecoration = createNoSignalWoodDecoration(owner, "stripped_" + name + "_wood", treeBlocks.StrippedWood::get, groupPrefix.apply("stripped_", "_wood"), stripedLog, stripedLog, stripedLog);
		// Planks are the only part built with the signal builder, which adds a button and pressure
		// plate; all three texture slots use the planks texture.
		PlanksDecoration = createDecoration(owner, name + "_planks", treeBlocks.Planks::get, groupSuffix.apply("_planks"), plank, plank, plank);
		LeavesDecoration = owner.leavesDecoration(this, name + "_leaves", treeBlocks.Leave::get, groupSuffix.apply("_leaves"));
	}


	public static <T extends TreeDecoration, P> TreeDecorationBuilder<T, P> create(ArtanRegistrate<?> owner, @NonnullType P parent, String name, TreeBlocks treeBlocks, ITreeDecorationFactory<T> factory, String group) {
		return new TreeDecorationBuilder<>(owner, parent, name, treeBlocks, factory, group);
	}

	/**
	 * Gets a wood decoration builder from the owner with this as parent, attaches a blockstate
	 * generator to each of its five shapes and calls build() on each to close that shape; only the
	 * outer builder is returned. Each generator captures name, so the child "maple_log" yields
	 * models named "maple_log_fence", "maple_log_slab" and so on.
	 */
	private <F extends WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, F>> WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, F> createNoSignalWoodDecoration(ArtanRegistrate<?> owner, String name, NonNullSupplier<Block> materialBlock, @Nullable String group, ResourceLocation side, ResourceLocation top, ResourceLocation inner) {
		WoodDecorationBuilder<WoodDecoration, TreeDecorationBuilder<T, P>, F> decorationBuilder = owner.woodDecoration(this, name, materialBlock, group);
		decorationBuilder.fence().blockstate((ctx, prov) -> BlockStateGenUtils.fence(ctx, prov, null, name + "_fence", side, inner, top, top)).build();
		// The slab generators also make a cube-column model named after the base name from side
		// and top; it is created inside the lambda, so only when block states are generated.
		decorationBuilder.slab().blockstate((ctx, prov) -> BlockStateGenUtils.slab(ctx, prov, null, name + "_slab", prov.models().cubeColumn(name, side, top), side, top, top)).build();
		decorationBuilder.verticalSlab().blockstate((ctx, prov) -> BlockStateGenUtils.verticalSlab(ctx, prov, null, name + "_vertical_slab", prov.models().cubeColumn(name, side, top), side, side, top, top)).build();
		decorationBuilder.stairs().blockstate((ctx, prov) -> BlockStateGenUtils.stairs(ctx, prov, null, name + "_stairs", side, inner, top, top)).build();
		decorationBuilder.tile().blockstate((ctx, prov) -> BlockStateGenUtils.tile(ctx, prov, null, name + "_tile", materialBlock, top, side, top)).build();
		return decorationBuilder;
	}

	/**
	 * Same as createNoSignalWoodDecoration but for the signal builder, which adds a button and a
	 * pressure plate; the pressure plate takes only the top texture.
	 */
	private <F extends SignalWoodDecorationBuilder<SignalWoodDecoration, TreeDecorationBuilder<T, P>, F>> SignalWoodDecorationBuilder<SignalWoodDecoration, TreeDecorationBuilder<T, P>, F> createDecoration(ArtanRegistrate<?> owner, String name, NonNullSupplier<Block> materialBlock, @Nullable String group, ResourceLocation side, ResourceLocation top, ResourceLocation inner) {
		SignalWoodDecorationBuilder<SignalWoodDecoration, TreeDecorationBuilder<T, P>, F> decorationBuilder = owner.woodSignalDecoration(this, name, materialBlock, group);
		decorationBuilder.fence().blockstate((ctx, prov) -> BlockStateGenUtils.fence(ctx, prov, null, name + "_fence", side, inner, top, top)).build();
		decorationBuilder.slab().blockstate((ctx, prov) -> BlockStateGenUtils.slab(ctx, prov, null, name + "_slab", prov.models().cubeColumn(name, side, top), side, top, top)).build();
		// Unlike the non-signal version, the vertical slab here passes inner instead of side as
		// its second texture.
		decorationBuilder.verticalSlab().blockstate((ctx, prov) -> BlockStateGenUtils.verticalSlab(ctx, prov, null, name + "_vertical_slab", prov.models().cubeColumn(name, side, top), side, inner, top, top)).build();
		decorationBuilder.stairs().blockstate((ctx, prov) -> BlockStateGenUtils.stairs(ctx, prov, null, name + "_stairs", side, inner, top, top)).build();
		decorationBuilder.tile().blockstate((ctx, prov) -> BlockStateGenUtils.tile(ctx, prov, null, name + "_tile", materialBlock, top, side, top)).build();
		decorationBuilder.button().blockstate((ctx, prov) -> BlockStateGenUtils.button(ctx, prov, null, name + "_button", side, top, top)).build();
		decorationBuilder.pressurePlate().blockstate((ctx, prov) -> BlockStateGenUtils.pressurePlate(ctx, prov, null, name + "_pressure_plate", top)).build();
		return decorationBuilder;
	}

	@Override
	public @NonnullType T register() {
		// The six results reach the factory positionally as log, stripped log, wood, stripped
		// wood, planks, leaves, matching ITreeDecorationFactory's type parameters.
		WoodDecoration log = LogDecoration.register();
		WoodDecoration strippedLog = StrippedLogDecoration.register();
		WoodDecoration wood = WoodDecoration.register();
		WoodDecoration strippedWood = StrippedWoodDecoration.register();
		SignalWoodDecoration plank = PlanksDecoration.register();
		LeavesDecorationBuilder.LeavesDecoration leaves = LeavesDecoration.register();
		return factory.apply(log, strippedLog, wood, strippedWood, plank, leaves);
	}

	@Override
	public TreeDecorationBuilder<T, P> lang(String s) {
		// With "Maple" the names become "Maple Log", "Stripped Maple Log", "Maple Wood", "Stripped
		// Maple Wood", "Maple Planks" and "Maple Leaves"; each child then appends its own shape
		// names, such as " Fence" in WoodDecorationBuilder.
		LogDecoration.lang(s + " Log");
		StrippedLogDecoration.lang("Stripped " + s + " Log");
		WoodDecoration.lang(s + " Wood");
		StrippedWoodDecoration.lang("Stripped " + s + " Wood");
		PlanksDecoration.lang(s + " Planks");
		LeavesDecoration.lang(s + " Leaves");
		return this;
	}

	@Override
	public TreeDecorationBuilder<T, P> jpLang(String s) {
		// Same pattern in Japanese: both stripped parts get the 樹皮を剥いだ prefix, and every part
		// joins the name with の.
		LogDecoration.jpLang(s + "の原木");
		StrippedLogDecoration.jpLang("樹皮を剥いだ" + s + "の原木");
		WoodDecoration.jpLang(s + "の木");
		StrippedWoodDecoration.jpLang("樹皮を剥いだ" + s + "の木");
		PlanksDecoration.jpLang(s + "の板材");
		LeavesDecoration.jpLang(s + "の葉");
		return this;
	}

	/**
	 * Six-argument function whose parameter order is the contract register relies on.
	 */
	public interface ITreeDecorationFactory<T extends TreeDecoration> extends NonNullSexaFunction<WoodDecoration, WoodDecoration, WoodDecoration, WoodDecoration, SignalWoodDecoration, LeavesDecorationBuilder.LeavesDecoration, T> {
	}

}
