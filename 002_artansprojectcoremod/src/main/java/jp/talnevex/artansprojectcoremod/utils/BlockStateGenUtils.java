/*
 * Generates blockstate definitions, block models and item models for the mod's custom block kinds
 * during data generation. Each factory returns a NonNullBiConsumer that does nothing until the
 * provider calls it with a DataGenContext and a RegistrateBlockstateProvider. When called, it
 * forwards through overloads that fill in textures, usually taken from a material block with
 * prov.blockTexture, and end in the widest overload. That overload builds the models with
 * prov.models() and maps the block's states onto them. Model paths come from the name argument
 * plus fixed suffixes, so two blocks given the same name write to the same model files.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.RegistrateBlockstateProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;

/**
 * Holds only static helpers plus the nested ModelTemplate; nothing here keeps state between calls,
 * so each callback's output depends only on its arguments and the context it receives.
 */
public final class BlockStateGenUtils {

    /**
     * Defers the work into a lambda so it runs only once the provider supplies the block's
     * context; the chain ends in the four-argument overload with an empty sub-directory and the
     * block's registered name.
     */
    public static <T extends Block> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cubeAll() {
        return (ctx, prov) -> cubeAll(ctx, prov);
    }

    private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov) {
        cubeAll(ctx, prov, "");
    }

    /**
     * Uses the context's registered name as the texture file name, so a block registered as
     * "marble" with an empty sub-directory gets the texture block/marble.
     */
    private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir) {
        cubeAll(ctx, prov, textureSubDir, ctx.getName());
    }

    /**
     * textureSubDir is joined to name without a separator, so a non-empty value must end in a
     * slash: "stone/" with "marble" gives block/stone/marble, while "stone" would give
     * block/stonemarble. The model is still named after ctx.getName(), so name only chooses the
     * texture; modLoc puts that texture in the provider's mod namespace.
     */
    public static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir, String name) {
        String texturePath = "block/" + textureSubDir + name;
        prov.simpleBlock(ctx.get(), prov.models().cubeAll(ctx.getName(), prov.modLoc(texturePath)));
    }

    public static <T extends PlantBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> plant(String name, ArtanRegistrate registrate) {
        return (ctx, prov) -> plant(ctx, prov, name, registrate);
    }

    /**
     * Builds one crop-style model per growth stage and binds each to the state whose f_52244_
     * value equals the stage index. Every index from 0 to getPlantGrawLength() minus one must be a
     * value f_52244_ allows. A length of 0 adds no variants at all.
     */
    public static <T extends PlantBlock> void plant(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, ArtanRegistrate registrate) {
        T block = ctx.get();
        VariantBlockStateBuilder builder = prov.getVariantBuilder(block);
        // For a length of 3 this makes name_0, name_1 and name_2, with textures
        // block/plants/name_0 and so on, resolved through the registrate's getResource.
        for (int i = 0; i < block.getPlantGrawLength(); i++) {
            String label = name + "_" + i;
            ResourceLocation resourceLocation = registrate.getResource("block/plants/" + label);
            ModelFile modelFile = prov.models().crop(label, resourceLocation).renderType("cutout");
            // Only f_52244_ is fixed in each partial state, so every combination of the block's
            // other properties shares the model for that stage.
            builder.partialState().with(PlantBlock.f_52244_, i).addModels(new ConfiguredModel(modelFile));
        }
    }


    public static <T extends Block> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cross(String name) {
        // Passes an empty sub-directory, so the texture path is block/ followed directly by name.
        return (ctx, prov) -> cross(ctx, prov, "", name);
    }

    /**
     * The model is named after the context's registered name and inherits block/cross, with name
     * only choosing the "cross" texture; the cutout render type is always set here and is not
     * configurable.
     */
    public static <T extends Block> void cross(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir, String name) {
        String texturePath = "block/" + textureSubDir + name;
        ModelFile model = prov.models().withExistingParent(ctx.getName(), "block/cross").texture("cross", texturePath)
                .renderType("cutout");
        prov.simpleBlock(ctx.get(), model);
    }

    public static <T extends ButtonBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> button(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> button(ctx, prov, renderType, name, material);
    }

    /**
     * Looks up the material block's texture location and uses it for all three button faces.
     */
    public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        button(ctx, prov, renderType, name, resourceLocation);
    }

    public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation resourceLocation) {
        button(ctx, prov, renderType, name, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Builds the released, pressed and inventory models from the mod's own button templates.
     * UncheckedModelFile skips any existence check on the parent, so a missing template shows up
     * only when the game loads the models. Each model's path is name plus a suffix: "", "_pressed"
     * and "_inventory".
     */
    public static <T extends ButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
        BlockModelBuilder button = prov.models().getBuilder(name)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder buttonPressed = prov.models().getBuilder(name + "_pressed")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_pressed")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder buttonInventory = prov.models().getBuilder(name + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_inventory")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        // A null renderType writes no render type at all, leaving the parent's setting in place;
        // this null check is repeated in each builder that accepts a render type.
        if (renderType != null) {
            button.renderType(renderType);
            buttonPressed.renderType(renderType);
            buttonInventory.renderType(renderType);
        }
        // forAllStates asks for a model for every state combination, so this lambda has to cover
        // every value of every property the block has.
        prov.getVariantBuilder(ctx.get()).forAllStates((state) -> {
            Boolean powered = state.m_61143_(BlockStateProperties.f_61448_);
            // The X rotation is the attach-face ordinal times 90: FLOOR 0, WALL 90, CEILING 180.
            // For Y, the integer from m_122435_ has 180 added, plus another 180 on the ceiling,
            // then is reduced mod 360. A value of 90 gives 270 on the floor or wall and
            // (90+180+180)%360 = 90 on the ceiling. uvLock is set only for wall buttons, so their
            // textures stay upright after the X turn.
            return ConfiguredModel.builder()
                    .modelFile(powered ? buttonPressed : button)
                    .rotationX(state.m_61143_(BlockStateProperties.f_61376_).ordinal() * 90)
                    .rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180 + (state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.CEILING ? 180 : 0)) % 360)
                    .uvLock(state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.WALL)
                    .build();
        });
        // The item uses the separate inventory model, not the placed button.
        prov.simpleBlockItem(ctx.get(), buttonInventory);
    }


    public static <T extends BasePressurePlateBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> pressurePlate(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> pressurePlate(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's block texture and uses it as the single texture of both plate
     * models.
     */
    public static <T extends BasePressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        pressurePlate(ctx, prov, renderType, name, resourceLocation);
    }

    /**
     * Builds the up and down models as single-texture children of the vanilla pressure plate
     * parents; the item reuses the unpressed model.
     */
    public static <T extends BasePressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation resourceLocation) {
        BlockModelBuilder pressurePlate = prov.models().singleTexture(name, prov.mcLoc("minecraft:block/pressure_plate_up"), resourceLocation);
        BlockModelBuilder pressurePlatePressed = prov.models().singleTexture(name + "_pressed", prov.mcLoc("minecraft:block/pressure_plate_down"), resourceLocation);
        if (renderType != null) {
            pressurePlate.renderType(renderType);
            pressurePlatePressed.renderType(renderType);
        }
        // A weighted plate has a power level instead of the boolean property, and shows the pressed
        // model at any power above 0. Other plates are keyed on the boolean property alone, so they
        // must have no other property that needs its own variant.
        if (ctx.get() instanceof WeightedPressurePlateBlock) prov.getVariantBuilder(ctx.get()).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(state.m_61143_(BlockStateProperties.f_61426_) > 0 ? pressurePlatePressed : pressurePlate).build());
        else prov.getVariantBuilder(ctx.get()).partialState().with(BlockStateProperties.f_61448_, false).modelForState().modelFile(pressurePlate).addModel()
                .partialState().with(BlockStateProperties.f_61448_, true).modelForState().modelFile(pressurePlatePressed).addModel();
        prov.simpleBlockItem(ctx.get(), pressurePlate);
    }


    /**
     * Resolves the material's block texture when the callback runs and uses it for top, side and
     * bottom.
     */
    public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> {
            ResourceLocation resourceLocation = prov.blockTexture(material.get());
            tile(ctx, prov, renderType, name, material, resourceLocation, resourceLocation, resourceLocation);
        };
    }

    public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String renderType, String name, NonNullSupplier<Block> material, ResourceLocation resourceLocation) {
        // Uses one given texture for all three faces instead of the material's texture.
        return tile(renderType, name, material, resourceLocation, resourceLocation, resourceLocation);
    }

    public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String renderType, String name, NonNullSupplier<Block> material, ResourceLocation top, ResourceLocation side) {
        // Reuses top as the bottom texture, so only top and side differ.
        return tile(renderType, name, material, top, side, top);
    }

    public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String renderType, String name, NonNullSupplier<Block> material, ResourceLocation top, ResourceLocation side, ResourceLocation bottom) {
        return (ctx, prov) -> tile(ctx, prov, renderType, name, material, top, side, bottom);
    }

    /**
     * forAllStatesExcept ignores TileBlock.WATERLOGGED, so waterlogged and dry states share
     * models. The choice of model depends only on FACING and LAYERS.
     */
    public static <T extends TileBlock> void tile(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material, ResourceLocation top, ResourceLocation side, ResourceLocation bottom) {
        prov.getVariantBuilder(ctx.get()).forAllStatesExcept((blockState) -> {
            Direction facing = blockState.m_61143_(TileBlock.FACING);
            Integer value = blockState.m_61143_(TileBlock.LAYERS);
            // Starts the Y rotation from the integer value of FACING's m_122435_.
            int yRot = (int) facing.m_122435_();
            // Only a DOWN-facing tile gets the extra quarter turn, so it sits at a different Y
            // angle from an otherwise matching horizontal case.
            if (facing == Direction.DOWN) {
                yRot += 90;
            }
            // Brings the sum back under 360. For example, a DOWN value of 270 plus 90 gives 360,
            // which becomes 0.
            yRot = yRot % 360;
            // UV lock is on whenever there is any Y rotation, and also for every DOWN tile even
            // when its rotation ends at 0, such as in the 270 + 90 case.
            boolean uvlock = yRot != 0 || facing == Direction.DOWN;

            // UP keeps the model upright, DOWN flips it over, and every horizontal facing tips it
            // by 270 degrees on X.
            Function<Direction, Integer> getRotationX = (direction) -> switch (direction) {
                case UP -> 0;
                case DOWN -> 180;
                default -> 270;
            };

            // Picks the model and its parent template by the LAYERS value, so a state with 3
            // layers uses name_height3 built on block/tile_height3. A template must exist for
            // every LAYERS value. States that differ only in FACING ask for the same model path
            // and get the same textures, so they share one model.
            BlockModelBuilder modelFile = prov.models().getBuilder(name + "_height" + value)
                    .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/tile_height" + value)))
                    .texture("top", top)
                    .texture("side", side)
                    .texture("bottom", bottom);
            if (renderType != null) {
                modelFile.renderType(renderType);
            }

            return ConfiguredModel.builder()
                    .modelFile(modelFile)
                    .rotationX(getRotationX.apply(facing))
                    .rotationY(yRot)
                    .uvLock(uvlock)
                    .build();
        }, TileBlock.WATERLOGGED);
        // The item model's parent is BlockUtils.getRegistryName(ctx) with "_height1" appended. It
        // points at the one-layer model built above only when that id and name lead to the same
        // path.
        ModelFile itemModelFile = prov.models().withExistingParent(name, BlockUtils.getRegistryName(ctx) + "_height1");
        prov.simpleBlockItem(ctx.get(), itemModelFile);
    }


    public static <T extends SlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> slab(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> slab(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's texture and passes it on for the double model and every slab face.
     */
    public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        slab(ctx, prov, renderType, name, material, resourceLocation);
    }

    /**
     * The double-slab model is a cube_all named after the material's registry path (through
     * m_135815_), not after name, so it is written under the material's own model path.
     */
    public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material, ResourceLocation resourceLocation) {
        BlockModelBuilder doubleSlab = prov.models().cubeAll(BlockUtils.getRegistryName(material).m_135815_(), resourceLocation);
        if (renderType != null) {
            doubleSlab.renderType(renderType);
        }
        slab(ctx, prov, renderType, name, doubleSlab, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Note the parameter order is side, bottom, top, which differs from the stairs and fence
     * overloads. The half-slab models are name_bottom and name_top.
     */
    public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ModelFile doubleSlab, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        BlockModelBuilder bottomSlab = prov.models().slab(name + "_bottom", side, bottom, top);
        BlockModelBuilder topSlab = prov.models().slabTop(name + "_top", side, bottom, top);
        if (renderType != null) {
            bottomSlab.renderType(renderType);
            topSlab.renderType(renderType);
        }
        // slabBlock maps the bottom, top and double slab types to the three models, and the item
        // shows the bottom slab.
        prov.slabBlock(ctx.get(), bottomSlab, topSlab, doubleSlab);
        prov.simpleBlockItem(ctx.get(), bottomSlab);
    }


    public static <T extends VerticalSlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> verticalSlab(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> verticalSlab(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's texture once and passes it on for the double model and all four
     * faces.
     */
    public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        verticalSlab(ctx, prov, renderType, name, material, resourceLocation);
    }

    /**
     * As with the horizontal slab, the full model is a cube_all named from the material's registry
     * path and shares its render type.
     */
    public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material, ResourceLocation resourceLocation) {
        BlockModelBuilder doubleSlab = prov.models().cubeAll(BlockUtils.getRegistryName(material).m_135815_(), resourceLocation);
        if (renderType != null) {
            doubleSlab.renderType(renderType);
        }
        verticalSlab(ctx, prov, renderType, name, doubleSlab, resourceLocation, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Builds the half model from the mod's vertical_slab template with four texture slots. When
     * the given doubleSlab is used for a full block, the half model is the only one built here.
     */
    public static <T extends VerticalSlabBlock> void verticalSlab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ModelFile doubleSlab, ResourceLocation side, ResourceLocation inner, ResourceLocation bottom, ResourceLocation top) {
        BlockModelBuilder halfSlab = prov.models().getBuilder(name)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_slab")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("bottom", bottom)
                .texture("top", top);
        if (renderType != null) {
            halfSlab.renderType(renderType);
        }
        // A TYPE of HALF selects the half model, and any other type selects doubleSlab. Both are
        // turned by the facing value plus 180, mod 360, so a value of 90 gives 270 and a value of
        // 180 gives 0.
        prov.getVariantBuilder(ctx.get()).forAllStates((state) -> ConfiguredModel.builder()
                .modelFile(state.m_61143_(VerticalSlabBlock.TYPE) == VerticalSlabType.HALF ? halfSlab : doubleSlab)
                .rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360)
                .build());
        // The item shows the half model.
        prov.simpleBlockItem(ctx.get(), halfSlab);
    }


    public static <T extends StairBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> stairs(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> stairs(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's texture and uses it for every stairs texture slot.
     */
    public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        stairs(ctx, prov, renderType, name, resourceLocation);
    }

    public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation resourceLocation) {
        stairs(ctx, prov, renderType, name, resourceLocation, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Parameter order here is side, inner, top, bottom. The straight, inner-corner and
     * outer-corner models are name, name_inner and name_outer, each built on the mod's own stairs
     * templates.
     */
    public static <T extends StairBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation side, ResourceLocation inner, ResourceLocation top, ResourceLocation bottom) {
        BlockModelBuilder stairs = prov.models().getBuilder(name)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/stairs")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder stairsInner = prov.models().getBuilder(name + "_inner")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/inner_stairs")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder stairsOuter = prov.models().getBuilder(name + "_outer")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/outer_stairs")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        if (renderType != null) {
            stairs.renderType(renderType);
            stairsInner.renderType(renderType);
            stairsOuter.renderType(renderType);
        }
        // stairsBlock picks among the three models and sets their rotations for each combination
        // of facing, half and shape; the item shows the straight model.
        prov.stairsBlock(ctx.get(), stairs, stairsInner, stairsOuter);
        prov.simpleBlockItem(ctx.get(), stairs);
    }

    public static <T extends FenceBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> fence(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> fence(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's texture and fills all four fence slots with it.
     */
    public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        fence(ctx, prov, renderType, name, resourceLocation);
    }

    public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation resourceLocation) {
        fence(ctx, prov, renderType, name, resourceLocation, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Builds a post, a side arm and a separate inventory model from the mod's fence templates,
     * named name_post, name_side and name_inventory.
     */
    public static <T extends FenceBlock> void fence(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation side, ResourceLocation inner, ResourceLocation top, ResourceLocation bottom) {
        BlockModelBuilder fencePost = prov.models().getBuilder(name + "_post")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_post")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder fenceSide = prov.models().getBuilder(name + "_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_side")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder fenceInventory = prov.models().getBuilder(name + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_inventory")))
                .texture("side", side)
                .texture("inner", inner)
                .texture("top", top)
                .texture("bottom", bottom);
        if (renderType != null) {
            fencePost.renderType(renderType);
            fenceSide.renderType(renderType);
            fenceInventory.renderType(renderType);
        }
        // fourWayBlock writes a multipart blockstate: the post is always drawn, and a rotated side
        // part is added for each connected direction. The item uses the inventory model instead.
        prov.fourWayBlock(ctx.get(), fencePost, fenceSide);
        prov.simpleBlockItem(ctx.get(), fenceInventory);
    }

    public static <T extends WallBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wall(String renderType, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> wall(ctx, prov, renderType, name, material);
    }

    /**
     * Resolves the material's texture and uses it for the side, top and bottom of every wall
     * model.
     */
    public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, NonNullSupplier<Block> material) {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        wall(ctx, prov, renderType, name, resourceLocation);
    }

    public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation resourceLocation) {
        wall(ctx, prov, renderType, name, resourceLocation, resourceLocation, resourceLocation);
    }

    /**
     * Builds four models from the mod's wall templates: the post, a low side, a tall side and an
     * inventory model. No inner slot is set here, unlike fences and stairs.
     */
    public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String renderType, String name, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
        BlockModelBuilder wallPost = prov.models().getBuilder(name + "_post")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_post")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder wallSide = prov.models().getBuilder(name + "_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder wallSideTall = prov.models().getBuilder(name + "_side_tall")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side_tall")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder inventory = prov.models().getBuilder(name + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/wall_inventory")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        if (renderType != null) {
            wallPost.renderType(renderType);
            wallSide.renderType(renderType);
            wallSideTall.renderType(renderType);
            inventory.renderType(renderType);
        }
        // wallBlock uses the post and chooses the low or tall side for each direction from the
        // wall's side heights; the item uses the inventory model.
        prov.wallBlock(ctx.get(), wallPost, wallSide, wallSideTall);
        prov.simpleBlockItem(ctx.get(), inventory);
    }


    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPot(ArtanRegistrate<?> registrate, String name) {
        return (ctx, prov) -> flowerPot(ctx, prov, registrate, name);
    }

    /**
     * Builds an empty-pot model on the vanilla flower_pot parent, using one texture for both the
     * pot and its particles. The item model, however, is a flat generated item that reads the
     * texture item/name. That file is separate from the block texture and must exist on its own.
     */
    public static <T extends FlowerPotBlock> void flowerPot(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> registrate, String name) {
        ResourceLocation resourceLocation = registrate.getResource("block/" + name);
        ModelFile flowerPot = prov.models().withExistingParent(name, "block/flower_pot")
                .texture("flowerpot", resourceLocation)
                .texture("particle", resourceLocation);
        prov.simpleBlock(ctx.get(), flowerPot);
        prov.itemModels().withExistingParent(name, "minecraft:item/generated")
                .texture("layer0", "item/" + name);
    }

    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ResourceLocation resourceLocation, String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> flowerPotted(ctx, prov, resourceLocation, name, material);
    }

    /**
     * Builds a potted-plant model whose pot texture is resourceLocation, and chooses the parent
     * from which plant the material supplier returns.
     */
    public static <T extends FlowerPotBlock> void flowerPotted(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ResourceLocation resourceLocation, String name, NonNullSupplier<Block> material) {
        ModelFile flowerPot;
        // Each plant matched in these branches has its own vanilla potted parent model, so only
        // the pot and particle textures are swapped. Every branch also forces the cutout render
        // type.
        if (material.get() == Blocks.f_50571_) { // bamboo
            flowerPot = prov.models().withExistingParent(name, "block/potted_bamboo")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else if (material.get() == Blocks.f_50128_) { // cactus
            flowerPot = prov.models().withExistingParent(name, "block/potted_cactus")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else if (material.get() == Blocks.f_50035_) { // fern
            flowerPot = prov.models().withExistingParent(name, "block/potted_fern")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else if (material.get() == Blocks.f_152541_) { // azalea
            flowerPot = prov.models().withExistingParent(name, "block/potted_azalea_bush")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else if (material.get() == Blocks.f_152542_) { // flowering azalea
            flowerPot = prov.models().withExistingParent(name, "block/potted_flowering_azalea_bush")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else if (material.get() == Blocks.f_220831_) { // mangrove
            flowerPot = prov.models().withExistingParent(name, "block/potted_mangrove_propagule")
                    .renderType("cutout")
                    .texture("flowerpot", resourceLocation)
                    .texture("particle", resourceLocation);
        } else {
            // Any other plant is drawn as a cross inside the pot, with its texture path taken from
            // the string form of m_60589_() for the material.
            String plantResourceLocation = material.get().m_60589_().toString();
            // For these two blocks, "_pot" is appended to the path, so the plant texture used is
            // the one carrying that suffix.
            if (material.get() == Blocks.f_50654_ || material.get() == Blocks.f_50693_) {
                plantResourceLocation = plantResourceLocation + "_pot";
            }
            // Each occurrence of "blocks" in the path is replaced with "block", so "x:blocks/rose"
            // becomes "x:block/rose". If building the model with that texture throws, the catch
            // block builds it again using the item folder instead.
            try {
                flowerPot = prov.models().withExistingParent(name, "block/flower_pot_cross")
                        .renderType("cutout")
                        .texture("plant", plantResourceLocation.replace("blocks", "block"))
                        .texture("flowerpot", resourceLocation)
                        .texture("particle", resourceLocation);
            } catch (Exception e) {
                // Fallback: the same path with "blocks" replaced by "item", so "x:blocks/rose"
                // becomes "x:item/rose". This tries the same model name a second time, and any
                // exception thrown here is not caught.
                flowerPot = prov.models().withExistingParent(name, "block/flower_pot_cross")
                        .renderType("cutout")
                        .texture("plant", plantResourceLocation.replace("blocks", "item"))
                        .texture("flowerpot", resourceLocation)
                        .texture("particle", resourceLocation);
            }

        }
        // Whichever branch ran, the pot has one model for all its states, and no item model is
        // made here.
        prov.simpleBlock(ctx.get(), flowerPot);
    }

    /**
     * Names the model name + "_potted" and sets only the plant texture from block/name in the
     * registrate's namespace, so the pot and particle textures come from the flower_pot_cross
     * parent.
     */
    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ArtanRegistrate<?> registrate, String name) {
        return (ctx, prov) -> {
            ModelFile flowerPot = prov.models().withExistingParent(name + "_potted", "block/flower_pot_cross")
                    .renderType("cutout")
                    .texture("plant", registrate.getResource("block/" + name));
            prov.simpleBlock(ctx.get(), flowerPot);
        };
    }


    /**
     * Resolves the material's texture when the callback runs, then builds the texture-based
     * callback and calls it right away with the same context and provider. The explicit <T> keeps
     * the block type the same across both calls.
     */
    public static <T extends TrapDoorBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> trapDoor(String name, NonNullSupplier<Block> material) {
        return (ctx, prov) -> BlockStateGenUtils.<T>trapDoor(name, prov.blockTexture(material.get())).accept(ctx, prov);
    }

    /**
     * Builds the top, bottom and open models from the vanilla trapdoor templates through
     * ModelTemplate, named name_top, name_bottom and name_open, all sharing one texture.
     */
    public static <T extends TrapDoorBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> trapDoor(String name, ResourceLocation resourceLocation) {
        return (ctx, prov) -> {
            ModelFile topModel = ModelTemplate.createTrapDoorTop(prov, name + "_top", resourceLocation);
            ModelFile bottomModel = ModelTemplate.createTrapDoorBottom(prov, name + "_bottom", resourceLocation);
            ModelFile openModel = ModelTemplate.createTrapDoorOpen(prov, name + "_open", resourceLocation);
            // If the open flag f_61446_ is true, the open model is used whatever the half.
            // Otherwise f_61402_ picks the bottom model for Half.BOTTOM and the top model for
            // anything else. Every state is turned on Y by its facing value plus 180, mod 360, so
            // 0 becomes 180 and 270 becomes 90.
            prov.getVariantBuilder(ctx.get()).forAllStates(state -> ConfiguredModel.builder()
                    .modelFile(state.m_61143_(BlockStateProperties.f_61446_) ? openModel : state.m_61143_(BlockStateProperties.f_61402_) == Half.BOTTOM ? bottomModel : topModel)
                    .rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360)
                    .build()
            );
            // The item shows the closed bottom-half model.
            prov.simpleBlockItem(ctx.get(), bottomModel);
        };
    }


    public static <T extends RotatedPillarBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> log() {
        return (ctx, prov) -> log( ctx, prov);
    }

    /**
     * Uses the provider's standard log layout, which takes the side and end textures from the
     * block's own registered name rather than from any argument.
     */
    public static <T extends RotatedPillarBlock> void log(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov) {
        prov.logBlock(ctx.get());
    }


    public static <T extends RotatedPillarBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wood(ArtanRegistrate<?> registrate, String name, String texture) {
        return (ctx, prov) -> wood(ctx, prov, registrate, name, texture);
    }

    /**
     * Uses one texture, block/texture from the registrate, for both the side and the end of a
     * column model. That makes every face look the same, as with bark on all sides. The same model
     * serves the vertical and horizontal axis variants and the item.
     */
    public static <T extends RotatedPillarBlock> void wood(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> registrate, String name, String texture) {
        ResourceLocation resourceLocation = registrate.getResource("block/" + texture);
        ModelFile modelFile = prov.models().cubeColumn(name, resourceLocation, resourceLocation);
        prov.axisBlock(ctx.get(), modelFile, modelFile);
        prov.simpleBlockItem(ctx.get(), modelFile);
    }

    public static <T extends LeavesBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> leaves(ArtanRegistrate<?> registrate, String name) {
        return (ctx, prov) -> leaves(ctx, prov, registrate, name);
    }

    /**
     * Inherits the vanilla leaves parent and fills its "all" slot with block/name from the
     * registrate; the block and the item share this one model.
     */
    public static <T extends LeavesBlock> void leaves(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> registrate, String name) {
        ResourceLocation resourceLocation = registrate.getResource("block/" + name);
        ModelFile modelFile = prov.models().withExistingParent(name, "minecraft:block/leaves")
                .texture("all", resourceLocation);
        prov.simpleBlock(ctx.get(), modelFile);
        prov.simpleBlockItem(ctx.get(), modelFile);
    }

    public static <T extends SaplingBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> sapling(ArtanRegistrate<?> registrate, String name) {
        return (ctx, prov) -> sapling( ctx, prov, registrate, name);
    }

    /**
     * Builds a cutout cross model from block/name for every state. No item model is made here, so
     * any sapling item model has to come from somewhere else.
     */
    public static <T extends SaplingBlock> void sapling(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> registrate, String name) {
        ResourceLocation resourceLocation = registrate.getResource("block/" + name);
        ModelFile modelFile = prov.models().cross(name, resourceLocation).renderType("cutout");
        prov.simpleBlock(ctx.get(), modelFile);
    }


    /**
     * Builds the three trapdoor models from the vanilla trapdoor templates, each with a single
     * "texture" slot. Every kind has two overloads: one that takes a material supplier and
     * resolves its block texture when called, and one that takes the texture location directly.
     * The supplier overloads just delegate to the location overloads, so the parent and texture
     * slot are defined in one place for each kind.
     */
    protected static class ModelTemplate {

        /**
         * Calls material.get() right away, so the supplied block must already be registered when
         * this runs.
         */
        public static ModelFile createTrapDoorBottom(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> material) {
            return createTrapDoorBottom(prov, name, prov.blockTexture(material.get()));
        }

        public static ModelFile createTrapDoorBottom(RegistrateBlockstateProvider prov, String name, ResourceLocation resourceLocation) {
            return prov.models().withExistingParent(name, "block/template_trapdoor_bottom")
                    .texture("texture", resourceLocation);
        }

        /**
         * Same early resolution as the bottom variant; the material's block texture becomes the
         * single texture of the top-half model.
         */
        public static ModelFile createTrapDoorTop(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> material) {
            return createTrapDoorTop(prov, name, prov.blockTexture(material.get()));
        }

        public static ModelFile createTrapDoorTop(RegistrateBlockstateProvider prov, String name, ResourceLocation resourceLocation) {
            return prov.models().withExistingParent(name, "block/template_trapdoor_top")
                    .texture("texture", resourceLocation);
        }

        /**
         * Resolves the material's block texture in the same way for the open model.
         */
        public static ModelFile createTrapDoorOpen(RegistrateBlockstateProvider prov, String name, NonNullSupplier<Block> material) {
            return createTrapDoorOpen(prov, name, prov.blockTexture(material.get()));
        }

        /**
         * The open model inherits template_trapdoor_open, the parent the trapdoor callback uses
         * whenever its open flag is set.
         */
        public static ModelFile createTrapDoorOpen(RegistrateBlockstateProvider prov, String name, ResourceLocation resourceLocation) {
            return prov.models().withExistingParent(name, "block/template_trapdoor_open")
                    .texture("texture", resourceLocation);
        }
    }

}
