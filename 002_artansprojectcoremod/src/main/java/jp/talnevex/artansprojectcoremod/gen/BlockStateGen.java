/*
 * Generates block-state and model definitions for data generation, one family of methods per kind
 * of block. Each public factory returns a NonNullBiConsumer that Registrate can run with a
 * DataGenContext and a RegistrateBlockstateProvider, and the lambda forwards to a worker overload
 * of the same name. Overloads that take a NonNullSupplier resolve a texture through
 * prov.blockTexture and step down to overloads taking explicit ResourceLocations. The last
 * overload builds the models through prov.models(), maps block states to them with the variant
 * builder or a provider helper, and often registers an item model. The nested ModelTemplate
 * supplies the three trapdoor models used by trapDoor.
 */
package jp.talnevex.artansprojectcoremod.gen;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.artansprojectcoremod.utils.BlockUtils;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.RegistrateBlockstateProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;

/**
 * Every member is static and no field is kept, so generators share nothing but the provider passed
 * into each call.
 */
public final class BlockStateGen {

	/**
	 * The returned lambda reads nothing until Registrate invokes it, so the block is fetched from
	 * the context only while data generation runs.
	 */
	public static <T extends Block> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cubeAll() {
		return (c, p) -> cubeAll(c, p);
	}

	private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov) {
		cubeAll(ctx,prov,"");
	}

	/**
	 * The model and the texture are both named after the block's registry name; only the directory
	 * between "block/" and the name changes.
	 */
	private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String subdir) {
		cubeAll(ctx,prov,subdir,ctx.getName());
	}

	/**
	 * subdir is concatenated directly, so a non-empty value must end with "/". For example, subdir
	 * "ores/" and path "tin" give the texture "block/ores/tin", while the model keeps the name
	 * ctx.getName().
	 */
	public static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String subdir, String path) {
		var loc = "block/"+subdir+path;
		prov.simpleBlock(ctx.get(),prov.models().cubeAll(ctx.getName(),prov.modLoc(loc)));
	}

	public static <T extends PlantBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> plant(String name, ArtanRegistrate r) {
		return (c, p) -> plant(c, p, name, r);
	}

	/**
	 * Emits one crop model per growth step and binds each to the matching value of
	 * PlantBlock.f_52244_. With a length of 3 the models are name_0, name_1 and name_2, and their
	 * textures are read from "block/plants/" in the registrate's namespace. A length of 0 adds no
	 * variants at all.
	 */
	public static <T extends PlantBlock> void plant(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, ArtanRegistrate r) {
		var block = ctx.get();
		var builder = prov.getVariantBuilder(block);
		for (int i = 0; i < block.getPlantGrawLength(); i++) {
			var loc = name + "_" + i;
			var texture = r.getResource("block/plants/" + loc);
			var model = prov.models().crop(loc, texture);
			// Each partial state fixes only f_52244_, so every other property of the block shares
			// the model chosen for that step.
			builder.partialState().with(PlantBlock.f_52244_, i).addModels(new ConfiguredModel(model));
		}
	}

	/**
	 * The flower's texture is taken from the item folder, not the block folder, and no
	 * subdirectory is used.
	 */
	public static <T extends FlowerBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cross(String item) {
		return (c, p) -> cross(c, p, "", item);
	}

	/**
	 * Builds a single cross model whose "cross" texture is "item/" followed by subdir and path.
	 * Every state of the block uses that one model.
	 */
	public static <T extends FlowerBlock> void cross(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String subdir, String path) {
		var texture = "item/" + subdir + path;
		var model = prov.models().withExistingParent(ctx.getName(), "block/cross").texture("cross", texture);
		prov.simpleBlock(ctx.get(), model);
	}

	public static <T extends ButtonBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> button(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> button(c, p, baseName, block);
	}

	/**
	 * The supplier is read only when this method runs, so the source block must be registered by
	 * then. Its block texture is used for all three texture slots.
	 */
	public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		button(ctx, prov, baseName, id);
	}

	public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		button(ctx, prov, baseName, texture, texture, texture);
	}

	/**
	 * Creates the released, pressed and inventory models from the mod's own button parents, each
	 * with the same side, top and bottom textures. The per-state mapping that follows picks a
	 * model and a rotation for each state, and the inventory model becomes the item model.
	 */
	public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
		var button = prov.models().getBuilder(baseName)
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		var buttonPressed = prov.models().getBuilder(baseName + "_pressed")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_pressed"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		var buttonInventory = prov.models().getBuilder(baseName + "_inventory")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_inventory"))).texture("side", side).texture("top", top).texture("bottom", bottom);

		prov.getVariantBuilder(ctx.get()).forAllStates((blockState) -> {
			// isPowered selects the pressed model; the attach-face and f_61374_ properties only
			// set the rotation.
			boolean isPowered = blockState.m_61143_(BlockStateProperties.f_61448_);
			// rotationX is the AttachFace ordinal times 90, so floor, wall and ceiling give 0, 90
			// and 180. rotationY adds 180 to the f_61374_ angle, plus another 180 on the ceiling,
			// modulo 360: an angle of 90 on the ceiling gives (90+180+180)%360 = 90, and an angle
			// of 0 on the floor gives 180. uvLock is set only for wall buttons.
			return ConfiguredModel.builder().modelFile(isPowered ? buttonPressed : button)
					.rotationX(blockState.m_61143_(BlockStateProperties.f_61376_).ordinal() * 90)
					.rotationY(((int) blockState.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180 + (blockState.m_61143_(BlockStateProperties.f_61376_) == AttachFace.CEILING ? 180 : 0)) % 360)
					.uvLock(blockState.m_61143_(BlockStateProperties.f_61376_) == AttachFace.WALL)
					.build();
		});
		prov.simpleBlockItem(ctx.get(), buttonInventory);
	}

	public static <T extends BasePressurePlateBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> pressurePlate(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> pressurePlate(c, p, baseName, block);
	}

	/**
	 * Uses the source block's texture as the single texture for both plate models.
	 */
	public static <T extends BasePressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		pressurePlate(ctx, prov, baseName, id);
	}

	/**
	 * Two models share one texture and differ only in their vanilla parent, up or down.
	 */
	public static <T extends BasePressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		var pressurePlate = prov.models().singleTexture(baseName, prov.mcLoc("minecraft:block/pressure_plate_up"), texture);
		var pressurePlatePressed = prov.models().singleTexture(baseName + "_pressed", prov.mcLoc("minecraft:block/pressure_plate_down"), texture);
		// Exactly two partial states cover f_61448_: false maps to the raised model and true to
		// the pressed one. The item model reuses the raised plate.
		prov.getVariantBuilder(ctx.get())
				.partialState().with(BlockStateProperties.f_61448_, false).modelForState().modelFile(pressurePlate).addModel()
				.partialState().with(BlockStateProperties.f_61448_, true).modelForState().modelFile(pressurePlatePressed).addModel();
		prov.simpleBlockItem(ctx.get(), pressurePlate);
	}

	public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> tile(c, p, baseName, block);
	}

	public static <T extends TileBlock> void tile(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		tile(ctx, prov, baseName, id);
	}

	/**
	 * The carpet parent is reused, and its "wool" slot receives the given texture. The one model
	 * serves every block state and the item.
	 */
	public static <T extends TileBlock> void tile(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		var model = prov.models().withExistingParent(baseName, "block/carpet").texture("wool", texture);
		prov.simpleBlock(ctx.get(), model);
		prov.simpleBlockItem(ctx.get(), model);
	}

	public static <T extends SlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> slab(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> slab(c, p, baseName, block);
	}

	public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		slab(ctx, prov, baseName, block, id);
	}

	/**
	 * The full double-slab model is named after the path returned by m_135815_() on the source
	 * block's registry name, so it is given that block's name, not baseName. A block that already
	 * has a cube model under that name will share it.
	 */
	public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block, ResourceLocation texture) {
		var doubleSlab = prov.models().cubeAll(BlockUtils.getRegistryName(block).m_135815_(), texture);
		slab(ctx, prov, baseName, doubleSlab, texture, texture, texture);
	}

	/**
	 * Note the order: side, bottom, top. It matches the provider's slab and slabTop builders,
	 * while the stairs and fence overloads use side, inner, top, bottom. The item shows the bottom
	 * slab.
	 */
	public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ModelFile doubleSlab, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
		var bottomSlab = prov.models().slab(baseName + "_bottom", side, bottom, top);
		var topSlab = prov.models().slabTop(baseName + "_top", side, bottom, top);
		prov.slabBlock(ctx.get(), bottomSlab, topSlab, doubleSlab);
		prov.simpleBlockItem(ctx.get(), bottomSlab);
	}

	public static <T extends VerticalSlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> verticalSlab(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> verticalSlab(c, p, baseName, block);
	}

	public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		verticalSlab(ctx, prov, baseName, block, id);
	}

	/**
	 * Builds a cube model for the doubled state from the source block and passes one texture to
	 * all four slots.
	 */
	public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block, ResourceLocation texture) {
		var doubleSlab = prov.models().cubeAll(BlockUtils.getRegistryName(block).m_135815_(), texture);
		verticalSlab(ctx, prov, baseName, doubleSlab, texture, texture, texture, texture);
	}

	/**
	 * Every state whose TYPE is HALF uses the mod's vertical_slab model; every other value uses
	 * doubleSlab. Both are turned by the f_61374_ angle plus 180, modulo 360, so an angle of 270
	 * gives 90. The item uses the half model.
	 */
	public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ModelFile doubleSlab, ResourceLocation side, ResourceLocation inner, ResourceLocation bottom, ResourceLocation top) {
		var verticalSlab = prov.models().getBuilder(baseName)
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_slab"))).texture("side", side).texture("inner", inner).texture("bottom", bottom).texture("top", top);
		prov.getVariantBuilder(ctx.get())
				.forAllStates(blockState -> ConfiguredModel.builder().modelFile(blockState.m_61143_(VerticalSlabBlock.TYPE) == VerticalSlabType.HALF ? verticalSlab : doubleSlab).rotationY(((int) blockState.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360).build());
		prov.simpleBlockItem(ctx.get(), verticalSlab);
	}

	public static <T extends StairBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> stairs(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> stairs(c, p, baseName, block);
	}

	public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		stairs(ctx, prov, baseName, id);
	}

	public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		stairs(ctx, prov, baseName, texture, texture, texture, texture);
	}

	/**
	 * Builds the straight, inner-corner and outer-corner models from the mod's stair parents. All
	 * three get the same four textures, and stairsBlock decides which state uses which model and
	 * how it is rotated. The item shows the straight model.
	 */
	public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation side, ResourceLocation inner, ResourceLocation top, ResourceLocation bottom) {
		var stairs = prov.models().getBuilder(baseName)
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/stairs"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		var stairsInner = prov.models().getBuilder(baseName + "_inner")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/inner_stairs"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		var stairsOuter = prov.models().getBuilder(baseName + "_outer")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/outer_stairs"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		prov.stairsBlock(ctx.get(), stairs, stairsInner, stairsOuter);
		prov.simpleBlockItem(ctx.get(), stairs);
	}

	public static <T extends FenceBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> fence(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> fence(c, p, baseName, block);
	}

	public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		fence(ctx, prov, baseName, id);
	}

	public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		fence(ctx, prov, baseName, texture, texture, texture, texture);
	}

	/**
	 * The post and side models drive the block through fourWayBlock, which adds a side part for
	 * each connected direction. The separate inventory model is used only for the item.
	 */
	public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation side, ResourceLocation inner, ResourceLocation top, ResourceLocation bottom) {
		var fencePost = prov.models().getBuilder(baseName + "_post")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_post"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		var fenceSide = prov.models().getBuilder(baseName + "_side")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_side"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		var inventory = prov.models().getBuilder(baseName + "_inventory")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_inventory"))).texture("side", side).texture("inner", inner).texture("top", top).texture("bottom", bottom);
		prov.fourWayBlock(ctx.get(), fencePost, fenceSide);
		prov.simpleBlockItem(ctx.get(), inventory);
	}

	public static <T extends WallBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wall(String baseName, NonNullSupplier<Block> block) {
		return (c, p) -> wall(c, p, baseName, block);
	}

	public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, NonNullSupplier<Block> block) {
		var id = prov.blockTexture(block.get());
		wall(ctx, prov, baseName, id);
	}

	public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation texture) {
		wall(ctx, prov, baseName, texture, texture, texture);
	}

	/**
	 * Three models are needed because wallBlock tells apart the post, a low side and a tall side.
	 * The inventory model serves only the item. All four models take the side, top and bottom
	 * textures in that order.
	 */
	public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
		var wallPost = prov.models().getBuilder(baseName + "_post")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_post"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		var wallSide = prov.models().getBuilder(baseName + "_side")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		var wallSideTall = prov.models().getBuilder(baseName + "_side_tall")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side_tall"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		var inventory = prov.models().getBuilder(baseName + "_inventory")
				.parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/wall_inventory"))).texture("side", side).texture("top", top).texture("bottom", bottom);
		prov.wallBlock(ctx.get(), wallPost, wallSide, wallSideTall);
		prov.simpleBlockItem(ctx.get(), inventory);
	}

	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPot(ArtanRegistrate<?> r, String name) {
		return (c, p) -> flowerPot(c, p, r, name);
	}

	/**
	 * The pot texture is read from "block/" plus name in the registrate's namespace and fills both
	 * the "flowerpot" and "particle" slots. The item model has the same name and uses the flat
	 * "item/" texture; it is built directly and not through simpleBlockItem.
	 */
	public static <T extends FlowerPotBlock> void flowerPot(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> r, String name) {
		var id = r.getResource("block/" + name);
		var flowerPot = prov.models().withExistingParent(name, "block/flower_pot").texture("flowerpot", id).texture("particle", id);
		prov.simpleBlock(ctx.get(), flowerPot);
		prov.itemModels().withExistingParent(name, "minecraft:item/generated").texture("layer0", "item/" + name);
	}

	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ResourceLocation id, String name, NonNullSupplier<Block> block) {
		return (c, p) -> flowerPotted(c, p, id, name, block);
	}

	/**
	 * id is the pot texture. Five vanilla blocks get their own potted parent, and the model name
	 * comes from name. Every other plant is drawn with the generic flower_pot_cross parent.
	 */
	public static <T extends FlowerPotBlock> void flowerPotted(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ResourceLocation id, String name, NonNullSupplier<Block> block) {
		ModelFile flowerPot;
		if (block.get() == Blocks.f_50571_) {
			flowerPot = prov.models().withExistingParent(name, "block/potted_bamboo").texture("flowerpot", id).texture("particle", id);
		} else if (block.get() == Blocks.f_50128_) {
			flowerPot = prov.models().withExistingParent(name, "block/potted_cactus").texture("flowerpot", id).texture("particle", id);
		} else if (block.get() == Blocks.f_50035_) {
			flowerPot = prov.models().withExistingParent(name, "block/potted_fern").texture("flowerpot", id).texture("particle", id);
		} else if (block.get() == Blocks.f_152541_) {
			flowerPot = prov.models().withExistingParent(name, "block/potted_azalea_bush").texture("flowerpot", id).texture("particle", id);
		} else if (block.get() == Blocks.f_152542_) {
			flowerPot = prov.models().withExistingParent(name, "block/potted_flowering_azalea_bush").texture("flowerpot", id).texture("particle", id);
		} else {
			// The plant texture is the string form of the block's m_60589_() value. "blocks" is
			// then replaced by "block", or by "item" in the fallback, so "x:blocks/y" becomes
			// "x:block/y" on the first try.
			var plantID = block.get().m_60589_().toString();
			// These two blocks get "_pot" appended before the texture lookup, so they point at a
			// separate pot-specific texture.
			if (block.get() == Blocks.f_50654_ || block.get() == Blocks.f_50693_) {
				plantID += "_pot";
			}
			// Fall back to the item texture if the block texture cannot be used
			try {
				// A failure anywhere in this chain sends control to the catch, which rebuilds the
				// same model with only the plant path changed.
				flowerPot = prov.models().withExistingParent(name, "block/flower_pot_cross").texture("plant", plantID.replace("blocks", "block")).texture("flowerpot", id).texture("particle", id);
			} catch (Exception e) {
				flowerPot = prov.models().withExistingParent(name, "block/flower_pot_cross").texture("plant", plantID.replace("blocks", "item")).texture("flowerpot", id).texture("particle", id);
			}
		}

		prov.simpleBlock(ctx.get(), flowerPot);
	}

	/**
	 * For a plant from this mod, the model is named name plus "_potted", and its "plant" texture
	 * is the item texture in the registrate's namespace. No pot or particle texture is set here,
	 * so those come from the parent.
	 */
	public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ArtanRegistrate<?> r, String name) {
		return (c, prov) -> {
			var flowerPot = prov.models().withExistingParent(name + "_potted", "block/flower_pot_cross").texture("plant", r.getResource("item/" + name));
			prov.simpleBlock(c.get(), flowerPot);
		};
	}

	public static <T extends TrapDoorBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> trapDoor(String baseName, NonNullSupplier<Block> block) {
		// The texture is looked up inside the lambda, so the supplier is read only when data
		// generation reaches this block. The call then delegates to the texture overload.
		return (c, p) -> BlockStateGen.<T>trapDoor(baseName, p.blockTexture(block.get())).accept(c, p);
	}

	/**
	 * Builds the top, bottom and open models through ModelTemplate and picks one per state. The
	 * closed bottom model also serves as the item.
	 */
	public static <T extends TrapDoorBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> trapDoor(String baseName, ResourceLocation texture) {
		return (c, prov) -> {
			var trapDoorTop = ModelTemplate.createTrapDoorTop(prov, baseName + "_top", texture);
			var trapDoorBottom = ModelTemplate.createTrapDoorBottom(prov, baseName + "_bottom", texture);
			var trapDoorOpen = ModelTemplate.createTrapDoorOpen(prov, baseName + "_open", texture);
			prov.getVariantBuilder(c.get()).forAllStates(state -> {
				// Open is checked first, so any open trapdoor uses the open model whatever its
				// half. A closed trapdoor uses the bottom model when its half is BOTTOM and the
				// top model otherwise. The rotation is the f_61374_ angle plus 180, modulo 360.
				return ConfiguredModel.builder().modelFile(state.m_61143_(BlockStateProperties.f_61446_) ? trapDoorOpen : state.m_61143_(BlockStateProperties.f_61402_) == Half.BOTTOM ? trapDoorBottom : trapDoorTop).rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360).build();
			});
			prov.simpleBlockItem(c.get(), trapDoorBottom);
		};
	}

	public static <T extends RotatedPillarBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> log(String baseName) {
		return (c, p) -> log(c, p, baseName);
	}

	/**
	 * The provider's logBlock derives the textures from the block's own registry name.
	 */
	public static <T extends RotatedPillarBlock> void log(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String baseName) {
		prov.logBlock(ctx.get());
	}

	public static <T extends RotatedPillarBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wood(ArtanRegistrate<?> r, String baseName, String texture) {
		return (c, p) -> wood(c, p, r, baseName, texture);
	}

	/**
	 * A single column model, with the same texture on its side and its end, is used for both the
	 * vertical and horizontal axis states. That texture is the registrate's "block/" plus texture,
	 * and the same model serves as the item.
	 */
	public static <T extends RotatedPillarBlock> void wood(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> r, String baseName, String texture) {
		var id = r.getResource("block/" + texture);
		ModelFile model = prov.models().cubeColumn(baseName, id, id);
		prov.axisBlock(ctx.get(), model, model);
		prov.simpleBlockItem(ctx.get(), model);
	}

	public static <T extends LeavesBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> leaves(ArtanRegistrate<?> r, String baseName) {
		return (c, p) -> leaves(c, p, r, baseName);
	}

	/**
	 * The model is named baseName and uses the vanilla leaves parent with one "all" texture from
	 * the registrate's namespace. It serves both the block and its item.
	 */
	public static <T extends LeavesBlock> void leaves(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> r, String baseName) {
		var id = r.getResource("block/" + baseName);
		ModelFile model = prov.models().withExistingParent(baseName, "minecraft:block/leaves").texture("all", id);
		prov.simpleBlock(ctx.get(), model);
		prov.simpleBlockItem(ctx.get(), model);
	}

	public static <T extends SaplingBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> sapling(ArtanRegistrate<?> r, String baseName) {
		return (c, p) -> sapling(c, p, r, baseName);
	}

	/**
	 * Registers only the block's cross model; no item model is created here.
	 */
	public static <T extends SaplingBlock> void sapling(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> r, String baseName) {
		var id = r.getResource("block/" + baseName);
		ModelFile model = prov.models().cross(baseName, id);
		prov.simpleBlock(ctx.get(), model);
	}

	/**
	 * Each trapdoor part has two factories: one takes a ResourceLocation, and one takes a block
	 * supplier whose block texture it looks up before delegating. The models inherit the vanilla
	 * trapdoor templates and set only their "texture" slot.
	 */
	protected static class ModelTemplate {

		/**
		 * The supplier is read at the time of the call, so the block must already be registered.
		 */
		public static ModelFile createTrapDoorBottom(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> block) {
			return ModelTemplate.createTrapDoorBottom(prov, name, prov.blockTexture(block.get()));
		}

		/**
		 * The model is named name and placed under the provider's models(), so repeating a name
		 * reuses that model.
		 */
		public static ModelFile createTrapDoorBottom(RegistrateBlockstateProvider prov, String name, ResourceLocation id) {
			return prov.models().withExistingParent(name, "block/template_trapdoor_bottom").texture("texture", id);
		}

		/**
		 * Resolves the texture from the supplied block and delegates to the ResourceLocation
		 * overload.
		 */
		public static ModelFile createTrapDoorTop(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> block) {
			return ModelTemplate.createTrapDoorTop(prov, name, prov.blockTexture(block.get()));
		}

		/**
		 * The top model fills the "texture" slot of the template_trapdoor_top parent with id.
		 */
		public static ModelFile createTrapDoorTop(RegistrateBlockstateProvider prov, String name, ResourceLocation id) {
			return prov.models().withExistingParent(name, "block/template_trapdoor_top").texture("texture", id);
		}

		/**
		 * Resolves the texture from the supplied block, then delegates to the ResourceLocation
		 * overload.
		 */
		public static ModelFile createTrapDoorOpen(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> block) {
			return ModelTemplate.createTrapDoorOpen(prov, name, prov.blockTexture(block.get()));
		}

		/**
		 * The open model fills the same "texture" slot as the other two, so all three parts always
		 * share one texture.
		 */
		public static ModelFile createTrapDoorOpen(RegistrateBlockstateProvider prov, String name, ResourceLocation id) {
			return prov.models().withExistingParent(name, "block/template_trapdoor_open").texture("texture", id);
		}

	}

}
