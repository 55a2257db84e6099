/*
 * Generates block-state files, block models and item models for the mod's decorative block shapes
 * during data generation, on top of Forge's BlockStateProvider. Each shape method follows the same
 * steps. It builds named model files from a parent template plus side, top and bottom textures,
 * and sets a render type on them when one is given. It then maps block states to those models with
 * rotations through a variant or multipart builder, and usually writes an item model. The set
 * methods, such as decoration, woodDecoration and treeDecoration, derive texture and model
 * locations from a base registry id or explicit locations and call the shape methods for each
 * member of a set. The class keeps no fields, and which blocks get generated is left to a subclass
 * calling these methods.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;
import jp.talnevex.artansprojectcoremod.block.AbstractFlowerPotBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.AbstractQuarterHexapodBlock;
import jp.talnevex.artansprojectcoremod.block.QuarterBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalQuarterBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.block.properties.FlowerPotDirtType;
import jp.talnevex.artansprojectcoremod.block.properties.ModBlockStateProperties;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterPlacementType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterRotationType;
import jp.talnevex.artansprojectcoremod.block.properties.QuarterType;
import jp.talnevex.artansprojectcoremod.block.properties.VerticalSlabType;
import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.Flower;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

/**
 * All output goes through the inherited builders: models(), itemModels(), getVariantBuilder and
 * getMultipartBuilder. Every method here is therefore a sequence of calls into those builders and
 * returns nothing.
 */
public abstract class AbstractBlockModelProvider extends BlockStateProvider {
    /**
     * The modid given here is the namespace modLoc uses (the plant method relies on it) and the
     * one models() places unqualified model names under.
     */
    public AbstractBlockModelProvider(DataGenerator gen, String modid, ExistingFileHelper exFileHelper) {
        super(gen, modid, exFileHelper);
    }

    /**
     * Builds a multipart state made of a center piece plus one arm per direction, where each arm
     * shows only while that direction's HEXAPOD_CONNECTS property is true. Five models come from
     * the mod's quarter hexapod templates: center, side arm, top arm, bottom arm and an inventory
     * model for the item. A null renderType leaves all five without one.
     */
    protected void quarterHexapod(AbstractQuarterHexapodBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder centerModel = models().getBuilder(blockId + "_center")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_quarter_hexapod_center")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        BlockModelBuilder connectModel = models().getBuilder(blockId + "_connect_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_quarter_hexapod_connect_side")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        BlockModelBuilder topModel = models().getBuilder(blockId + "_connect_top")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_quarter_hexapod_connect_top")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        // The bottom arm reuses the connect_top template and gets only the top and side textures.
        // Its only difference from the top arm is the X rotation chosen in the loop below.
        BlockModelBuilder bottomModel = models().getBuilder(blockId + "_connect_bottom")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_quarter_hexapod_connect_top")))
                .texture("top", top)
                .texture("side", side);
        BlockModelBuilder inventoryModel = models().getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_hexapod_inventory")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);

        if(renderType != null) {
            centerModel.renderType(renderType);
            connectModel.renderType(renderType);
            topModel.renderType(renderType);
            bottomModel.renderType(renderType);
            inventoryModel.renderType(renderType);
        }

        // The center part is added without any condition, so it is drawn in every state, including
        // one with no connections at all.
        MultiPartBlockStateBuilder builder = this.getMultipartBuilder(block)
            .part()
                .modelFile(centerModel)
                .addModel()
            .end();
        // Runs once per Direction value and adds one conditioned part each. Directions that pass
        // m_122478_ on their axis (DOWN among them) take bottomModel with X rotation 90 when DOWN
        // and topModel with 270 otherwise. All other directions take connectModel with no X
        // rotation. Only directions passing m_122479_ get a Y rotation: their angle plus 180,
        // wrapped by % 360, so 90 becomes 270 and 270 becomes 90. uvLock keeps the textures
        // aligned to the world after these rotations.
        Arrays.stream(Direction.values()).toList().stream().forEach(
                e -> builder.part()
                      .modelFile(e.m_122434_().m_122478_() ? e == Direction.DOWN ? bottomModel : topModel : connectModel)
                      .rotationX(e.m_122434_().m_122478_() ? e == Direction.DOWN ? 90 : 270 : 0)
                      .rotationY(e.m_122434_().m_122479_() ? ((int) e.m_122435_() + 180) % 360 : 0)
                      .uvLock(true)
                      .addModel()
                    .condition(AbstractQuarterHexapodBlock.HEXAPOD_CONNECTS.get(e), true)
                    .end()
        );

        // The item uses the dedicated inventory model, not the multipart state, so the held block
        // looks the same whatever its connections are.
        this.simpleBlockItem(block, inventoryModel);
    }

    /**
     * Same structure as quarterHexapod but built from the full hexapod templates and
     * AbstractHexapodBlock's connection properties. The two methods share their arm selection and
     * rotation logic line for line, so a change to one has to be repeated in the other.
     */
    protected void hexapod(AbstractHexapodBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder centerModel = models().getBuilder(blockId + "_center")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_hexapod_center")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        BlockModelBuilder connectModel = models().getBuilder(blockId + "_connect_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_hexapod_connect_side")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        BlockModelBuilder topModel = models().getBuilder(blockId + "_connect_top")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_hexapod_connect_top")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);
        // As in quarterHexapod, the bottom arm is the connect_top template without a bottom
        // texture, told apart from the top arm only by its X rotation of 90.
        BlockModelBuilder bottomModel = models().getBuilder(blockId + "_connect_bottom")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_hexapod_connect_top")))
                .texture("top", top)
                .texture("side", side);
        BlockModelBuilder inventoryModel = models().getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/hexapod_inventory")))
                .texture("top", top)
                .texture("side", side)
                .texture("bottom", bottom);

        if(renderType != null) {
            centerModel.renderType(renderType);
            connectModel.renderType(renderType);
            topModel.renderType(renderType);
            bottomModel.renderType(renderType);
            inventoryModel.renderType(renderType);
        }

        MultiPartBlockStateBuilder builder = this.getMultipartBuilder(block)
                .part()
                .modelFile(centerModel)
                .addModel()
                .end();
        // Same per-direction choice as in quarterHexapod. For example, a direction with angle 180
        // gets Y rotation (180 + 180) % 360 = 0.
        Arrays.stream(Direction.values()).toList().stream().forEach(
                e -> builder.part()
                        .modelFile(e.m_122434_().m_122478_() ? e == Direction.DOWN ? bottomModel : topModel : connectModel)
                        .rotationX(e.m_122434_().m_122478_() ? e == Direction.DOWN ? 90 : 270 : 0)
                        .rotationY(e.m_122434_().m_122479_() ? ((int) e.m_122435_() + 180) % 360 : 0)
                        .uvLock(true)
                        .addModel()
                        .condition(AbstractHexapodBlock.HEXAPOD_CONNECTS.get(e), true)
                        .end()
        );

        this.simpleBlockItem(block, inventoryModel);
    }

    /**
     * Uses the vanilla raised and pressed pressure plate parents with one texture on every face.
     * singleTexture binds the passed location to that parent's single texture slot.
     */
    protected void pressurePlate(PressurePlateBlock block, ResourceLocation all, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder pressurePlate = this.models()
                .singleTexture(blockId, mcLoc("minecraft:block/pressure_plate_up"), all);
        BlockModelBuilder pressurePlatePressed = this.models()
                .singleTexture(blockId + "_pressed", mcLoc("minecraft:block/pressure_plate_down"), all);

        if(renderType != null) {
            pressurePlate.renderType(renderType);
            pressurePlatePressed.renderType(renderType);
        }

        // The variant map has only two entries, keyed on the boolean property f_61448_: false maps
        // to the raised model and true to the pressed one. The raised model also becomes the item
        // model below.
        this.getVariantBuilder(block).partialState()
                .with(BlockStateProperties.f_61448_, false).modelForState().modelFile(pressurePlate).addModel()
                .partialState()
                    .with(BlockStateProperties.f_61448_, true).modelForState().modelFile(pressurePlatePressed).addModel();

        this.simpleBlockItem(block, pressurePlate);
    }

    /**
     * Three models from the mod's button templates (raised, pressed and inventory), all sharing
     * the same side, top and bottom textures.
     */
    protected void button(ButtonBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder button = models().getBuilder(blockId)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder buttonPressed = models().getBuilder(blockId + "_pressed")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_pressed")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder buttonInventory = models().getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/button_inventory")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);

        if(renderType != null) {
            button.renderType(renderType);
            buttonPressed.renderType(renderType);
            buttonInventory.renderType(renderType);
        }

        // Every state gets its model from f_61448_ and a rotation built from the attach face
        // f_61376_ and the facing f_61374_. X rotation is the AttachFace ordinal times 90, so
        // FLOOR, WALL and CEILING give 0, 90 and 180. Y rotation is the facing angle plus 180,
        // plus another 180 on the ceiling, wrapped by % 360. For a facing angle of 90 that is 270
        // on the floor and (90 + 180 + 180) % 360 = 90 on the ceiling.
        this.getVariantBuilder(block)
                .forAllStates((state) -> {
                    // The boxed value is unboxed by the ternary below when it picks the pressed or
                    // raised model.
                    Boolean powered = state.m_61143_(BlockStateProperties.f_61448_);
                    return ConfiguredModel.builder()
                            .modelFile(powered ? buttonPressed : button)
                            .rotationX(state.m_61143_(BlockStateProperties.f_61376_).ordinal() * 90)
                            .rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180 + (state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.CEILING ? 180 : 0)) % 360)
                            .uvLock(state.m_61143_(BlockStateProperties.f_61376_) == AttachFace.WALL)
                            .build();
                });

        this.simpleBlockItem(block, buttonInventory);
    }

    /**
     * Builds post, side and inventory models from the mod's fence templates. The inherited
     * fourWayBlock then places the post in every state and one side arm, rotated to match, for
     * each connected direction. The item uses the separate inventory model.
     */
    protected void fence(FenceBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder fencePost = models()
                .getBuilder(blockId + "_post")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_post")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder fenceSide = models()
                .getBuilder(blockId + "_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_side")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder fenceInventory = models()
                .getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/fence_inventory")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);

        if(renderType != null) {
            fencePost.renderType(renderType);
            fenceSide.renderType(renderType);
            fenceInventory.renderType(renderType);
        }

        this.fourWayBlock(block, fencePost, fenceSide);

        this.simpleBlockItem(block, fenceInventory);
    }

    /**
     * The inherited wallBlock takes the post, a low side and a tall side model, using the tall one
     * where the wall's side property asks for a tall connection. The fourth model, built from the
     * mod's wall_inventory template, is only used for the item.
     */
    protected void wall(WallBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder wallPost = models()
                .getBuilder(blockId + "_post")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_post")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder wallSide = models()
                .getBuilder(blockId + "_side")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder wallSideTall = models()
                .getBuilder(blockId + "_side_tall")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/template_wall_side_tall")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder inventory = models()
                .getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/wall_inventory")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);

        if(renderType != null) {
            wallPost.renderType(renderType);
            wallSide.renderType(renderType);
            wallSideTall.renderType(renderType);
            inventory.renderType(renderType);
        }

        this.wallBlock(block, wallPost, wallSide, wallSideTall);

        this.simpleBlockItem(block, inventory);
    }

    /**
     * Chooses one model per LAYERS value and orients it by FACING. WATERLOGGED is passed as an
     * excluded property, so wet and dry states share one variant entry instead of doubling the
     * state file.
     */
    protected void tile(TileBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        this.getVariantBuilder(block).forAllStatesExcept((blockState) -> {
            Direction facing = blockState.m_61143_(TileBlock.FACING);
            Integer value = blockState.m_61143_(TileBlock.LAYERS);
            // Y rotation starts from the facing's angle, with 90 added only when facing is DOWN,
            // and is then wrapped into 0..359. For example, an angle of 270 plus that extra 90
            // would wrap to 0.
            int yRot = (int) facing.m_122435_();
            if (facing == Direction.DOWN) yRot += 90;
            yRot = yRot % 360;
            // uvLock is on whenever the model is turned about Y or faces DOWN, so only unrotated
            // non-DOWN tiles keep the template's UVs as they are.
            boolean uvlock = (yRot != 0) || (facing == Direction.DOWN);
            // UP and DOWN get their own X rotations (180 and 0). Every other facing shares 270 and
            // is told apart only by the Y rotation computed above.
            Function<Direction, Integer> getRotationX = direction ->
                    switch (direction) {
                        case UP -> 180;
                        case DOWN -> 0;
                        default -> 270;
                    };

            // The model name and parent depend only on the layer count, not on facing. Every
            // facing with, say, LAYERS 3 therefore refers to the name <path>_height3, whose parent
            // is block/tile_height3 in the mod's namespace, and gets the same textures.
            BlockModelBuilder modelFile = models()
                    .getBuilder(blockId + "_height" + value)
                    .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/tile_height" + value)))
                    .texture("top", top)
                    .texture("side", side)
                    .texture("bottom", bottom);

            if(renderType != null) {
                modelFile.renderType(renderType);
            }

            return ConfiguredModel.builder()
                    .modelFile(modelFile)
                    .rotationX(getRotationX.apply(facing))
                    .rotationY(yRot)
                    .uvLock(uvlock)
                    .build();
        }, TileBlock.WATERLOGGED);

        // The item model is a child of the one-layer tile model. getBlockId(() -> block) yields a
        // full namespace:path location, so a block with id ns:t gets the parent string
        // ns:t_height1.
        ModelFile itemModelFile = models().withExistingParent(blockId, getBlockId(() -> block) + "_height1");
        this.simpleBlockItem(block, itemModelFile);
    }

    /**
     * The inherited stairsBlock picks the straight, inner or outer model by the stair shape and
     * rotates it by facing and half. The straight model also serves as the item model.
     */
    protected void stairs(StairBlock block, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder stairs = models().getBuilder(blockId)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/stairs")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder stairsInner = models().getBuilder(blockId + "_inner")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/inner_stairs")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);
        BlockModelBuilder stairsOuter = models().getBuilder(blockId + "_outer")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/outer_stairs")))
                .texture("side", side)
                .texture("top", top)
                .texture("bottom", bottom);

        if(renderType != null) {
            stairs.renderType(renderType);
            stairsInner.renderType(renderType);
            stairsOuter.renderType(renderType);
        }

        this.stairsBlock(block, stairs, stairsInner, stairsOuter);

        this.simpleBlockItem(block, stairs);
    }

    /**
     * baseCubeBlockModel is the full-block model used when the slab is doubled.
     * horizontalBlockModel, when given, is a sideways double model for states whose
     * HORIZONTAL_CLICKED flag is set. Without it the flag never changes the chosen model.
     */
    protected void verticalSlab(VerticalSlabBlock block, @Nullable ResourceLocation baseCubeBlockModel, @Nullable ResourceLocation horizontalBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        ModelFile doubleSlab = new ModelFile.UncheckedModelFile(baseCubeBlockModel);
        boolean isDoubleRotateNull = horizontalBlockModel == null;
        // Only created when a horizontal model exists, and the selection below only reads it under
        // that same condition.
        ModelFile doubleSlabRotate = isDoubleRotateNull ? null : new ModelFile.UncheckedModelFile(horizontalBlockModel);

        BlockModelBuilder halfSlab = models().getBuilder(blockId + "_half")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_slab")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder halfSlabRotate = models().getBuilder(blockId + "_half_rotate")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_slab_rotate")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);

        if(renderType != null) {
            halfSlab.renderType(renderType);
            halfSlabRotate.renderType(renderType);
        }

        // A HALF state uses halfSlabRotate when the flag is set and a horizontal model exists, and
        // halfSlab otherwise. A DOUBLE state picks doubleSlabRotate or doubleSlab by the same
        // test. Only the rotated double case gets X rotation 90. Y rotation is the facing angle
        // plus 180 mod 360, so 0 becomes 180 and 270 becomes 90. uvLock is on exactly when no
        // horizontal model was passed.
        this.getVariantBuilder(block).forAllStatesExcept((state) -> {
                    boolean horizontalClicked = state.m_61143_(VerticalSlabBlock.HORIZONTAL_CLICKED);
                    return ConfiguredModel.builder()
                            .modelFile(
                                    state.m_61143_(VerticalSlabBlock.TYPE) == VerticalSlabType.HALF ?
                                            horizontalClicked && !isDoubleRotateNull ? halfSlabRotate : halfSlab :
                                            horizontalClicked && !isDoubleRotateNull ? doubleSlabRotate : doubleSlab
                            )
                            .rotationX(state.m_61143_(VerticalSlabBlock.TYPE) == VerticalSlabType.DOUBLE && horizontalClicked && !isDoubleRotateNull ? 90 : 0)
                            .rotationY(((int) state.m_61143_(BlockStateProperties.f_61374_).m_122435_() + 180) % 360)
                            .uvLock(horizontalBlockModel == null)
                            .build();
                }, isDoubleRotateNull ? new Property[]{VerticalSlabBlock.WATERLOGGED, VerticalSlabBlock.HORIZONTAL_CLICKED} : new Property[]{VerticalSlabBlock.WATERLOGGED});
        // The upright half slab serves as the item model.
        this.simpleBlockItem(block, halfSlab);
    }

    /**
     * The double-slab model is referenced as an UncheckedModelFile, so it is not checked here and
     * has to be provided elsewhere. The bottom and top halves come from models().slab and slabTop,
     * whose texture arguments are side, bottom, top in that order.
     */
    protected void slab(SlabBlock block, ResourceLocation baseCubeBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        ModelFile doubleSlab = new ModelFile.UncheckedModelFile(baseCubeBlockModel);
        BlockModelBuilder bottomSlab = models().slab(blockId + "_bottom", side, bottom, top);
        BlockModelBuilder topSlab = models().slabTop(blockId + "_top", side, bottom, top);

        if(renderType != null) {
            bottomSlab.renderType(renderType);
            topSlab.renderType(renderType);
        }

        // The inherited slabBlock maps the bottom, top and double slab types to these three
        // models, and the bottom half also becomes the item model.
        this.slabBlock(block, bottomSlab, topSlab, doubleSlab);

        this.simpleBlockItem(block, bottomSlab);
    }

    /**
     * Nine shaped models, Q1 to Q9, come from the mod's vertical quarter templates. Q10 reuses the
     * given full-block model, and a separate inventory model serves the item. A null renderType
     * leaves all the generated ones without a render type.
     */
    protected void verticalQuarter(VerticalQuarterBlock block, @Nullable ResourceLocation baseCubeBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder vertical_quarter_q1 = models().getBuilder(blockId + "_q1")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q1")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q2 = models().getBuilder(blockId + "_q2")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q2")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q3 = models().getBuilder(blockId + "_q3")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q3")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q4 = models().getBuilder(blockId + "_q4")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q4")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q5 = models().getBuilder(blockId + "_q5")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q5")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q6 = models().getBuilder(blockId + "_q6")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q6")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q7 = models().getBuilder(blockId + "_q7")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q7")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q8 = models().getBuilder(blockId + "_q8")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q8")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder vertical_quarter_q9 = models().getBuilder(blockId + "_q9")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_q9")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        ModelFile vertical_quarter_q10 = new ModelFile.UncheckedModelFile(baseCubeBlockModel);

        BlockModelBuilder vertical_quarter_inventory = models().getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/vertical_quarter_block_inventory")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);

        if(renderType != null) {
            vertical_quarter_q1.renderType(renderType);
            vertical_quarter_q2.renderType(renderType);
            vertical_quarter_q3.renderType(renderType);
            vertical_quarter_q4.renderType(renderType);
            vertical_quarter_q5.renderType(renderType);
            vertical_quarter_q6.renderType(renderType);
            vertical_quarter_q7.renderType(renderType);
            vertical_quarter_q8.renderType(renderType);
            vertical_quarter_q9.renderType(renderType);
            vertical_quarter_inventory.renderType(renderType);
        }

        MultiPartBlockStateBuilder builder = this.getMultipartBuilder(block);
        // Pairs each QuarterType from Q1 to Q9 with its model. ImmutableMap keeps insertion order,
        // so parts are added starting with Q1. Q10 is left out because it is handled separately
        // below.
        final ImmutableMap<QuarterType, BlockModelBuilder> MODEL_MAP = ImmutableMap.<QuarterType, BlockModelBuilder>builder()
            .put(QuarterType.Q1, vertical_quarter_q1)
            .put(QuarterType.Q2, vertical_quarter_q2)
            .put(QuarterType.Q3, vertical_quarter_q3)
            .put(QuarterType.Q4, vertical_quarter_q4)
            .put(QuarterType.Q5, vertical_quarter_q5)
            .put(QuarterType.Q6, vertical_quarter_q6)
            .put(QuarterType.Q7, vertical_quarter_q7)
            .put(QuarterType.Q8, vertical_quarter_q8)
            .put(QuarterType.Q9, vertical_quarter_q9)
            .build();

        // For each quarter type, every QuarterPlacementType whose getQuarterType matches adds one
        // part. The part is that type's model turned about Y by its rotation type's angle, shown
        // when both QUARTER_TYPE and QUARTER_ROTATION_TYPE match. Placement types sharing a
        // quarter type but differing in rotation type therefore give one part each.
        MODEL_MAP.forEach((quarterType, model) -> Arrays.stream(QuarterPlacementType.values()).filter(f -> f.getQuarterType() == quarterType).forEach(
                type -> builder.part()
                    .modelFile(model)
                    .uvLock(true)
                    .rotationY(type.getQuarterRotationType().getRotation())
                    .addModel()
                  .condition(ModBlockStateProperties.QUARTER_TYPE, quarterType)
                  .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, type.getQuarterRotationType())
                  .end()
        ));
        // Q10 is the full-block model and is added once without rotation, conditioned on rotation
        // type R0 only.
        builder.part()
            .modelFile(vertical_quarter_q10)
            .uvLock(true)
            .addModel()
          .condition(ModBlockStateProperties.QUARTER_TYPE, QuarterType.Q10)
          .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, QuarterRotationType.R0)
          .end();

        this.simpleBlockItem(block, vertical_quarter_inventory);
    }

    /**
     * Same model set as verticalQuarter but built from the quarter_block templates, and each
     * placement is also split by the horizontal facing property f_61374_.
     */
    protected void quarter(QuarterBlock block, ResourceLocation baseCubeBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        BlockModelBuilder quarter_q1 = models().getBuilder(blockId + "_q1")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q1")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q2 = models().getBuilder(blockId + "_q2")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q2")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q3 = models().getBuilder(blockId + "_q3")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q3")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q4 = models().getBuilder(blockId + "_q4")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q4")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q5 = models().getBuilder(blockId + "_q5")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q5")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q6 = models().getBuilder(blockId + "_q6")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q6")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q7 = models().getBuilder(blockId + "_q7")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q7")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q8 = models().getBuilder(blockId + "_q8")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q8")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        BlockModelBuilder quarter_q9 = models().getBuilder(blockId + "_q9")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_q9")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);
        ModelFile quarter_q10 = new ModelFile.UncheckedModelFile(baseCubeBlockModel);

        BlockModelBuilder quarter_inventory = models().getBuilder(blockId + "_inventory")
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/quarter_block_inventory")))
                .texture("side", side)
                .texture("bottom", bottom)
                .texture("top", top);

        if(renderType != null) {
            quarter_q1.renderType(renderType);
            quarter_q2.renderType(renderType);
            quarter_q3.renderType(renderType);
            quarter_q4.renderType(renderType);
            quarter_q5.renderType(renderType);
            quarter_q6.renderType(renderType);
            quarter_q7.renderType(renderType);
            quarter_q8.renderType(renderType);
            quarter_q9.renderType(renderType);
            quarter_inventory.renderType(renderType);
        }

        MultiPartBlockStateBuilder builder = this.getMultipartBuilder(block);
        final ImmutableMap<QuarterType, BlockModelBuilder> MODEL_MAP = ImmutableMap.<QuarterType, BlockModelBuilder>builder()
            .put(QuarterType.Q1, quarter_q1)
            .put(QuarterType.Q2, quarter_q2)
            .put(QuarterType.Q3, quarter_q3)
            .put(QuarterType.Q4, quarter_q4)
            .put(QuarterType.Q5, quarter_q5)
            .put(QuarterType.Q6, quarter_q6)
            .put(QuarterType.Q7, quarter_q7)
            .put(QuarterType.Q8, quarter_q8)
            .put(QuarterType.Q9, quarter_q9)
            .build();

        // Each matching placement type adds four parts, one per horizontal facing, all turned
        // about X by the rotation type's angle. The facing sets the Y rotation: WEST 0, NORTH 90,
        // EAST 180 and SOUTH 270. For example, a placement whose rotation angle is 90 facing EAST
        // draws its model turned 90 about X and 180 about Y.
        MODEL_MAP.forEach((quarterType, model) -> Arrays.stream(QuarterPlacementType.values()).filter(f -> f.getQuarterType() == quarterType).forEach(
                type -> {
                    builder.part()
                        .modelFile(model)
                        .uvLock(true)
                        .rotationX(type.getQuarterRotationType().getRotation())
                        .addModel()
                      .condition(ModBlockStateProperties.QUARTER_TYPE, quarterType)
                      .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, type.getQuarterRotationType())
                      .condition(BlockStateProperties.f_61374_, Direction.WEST)
                      .end();
                    builder.part()
                        .modelFile(model)
                        .uvLock(true)
                        .rotationY(180)
                        .rotationX(type.getQuarterRotationType().getRotation())
                        .addModel()
                      .condition(ModBlockStateProperties.QUARTER_TYPE, quarterType)
                      .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, type.getQuarterRotationType())
                      .condition(BlockStateProperties.f_61374_, Direction.EAST)
                      .end();
                    builder.part()
                        .modelFile(model)
                        .uvLock(true)
                        .rotationY(90)
                        .rotationX(type.getQuarterRotationType().getRotation())
                        .addModel()
                      .condition(ModBlockStateProperties.QUARTER_TYPE, quarterType)
                      .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, type.getQuarterRotationType())
                      .condition(BlockStateProperties.f_61374_, Direction.NORTH)
                      .end();
                    builder.part()
                        .modelFile(model)
                        .uvLock(true)
                        .rotationY(270)
                        .rotationX(type.getQuarterRotationType().getRotation())
                        .addModel()
                      .condition(ModBlockStateProperties.QUARTER_TYPE, quarterType)
                      .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, type.getQuarterRotationType())
                      .condition(BlockStateProperties.f_61374_, Direction.SOUTH)
                      .end();
                }
        ));
        // The full-block Q10 gets one unrotated part shown for rotation type R0, with no facing
        // condition, so it matches any facing.
        builder.part()
            .modelFile(quarter_q10)
            .uvLock(true)
            .addModel()
          .condition(ModBlockStateProperties.QUARTER_TYPE, QuarterType.Q10)
          .condition(ModBlockStateProperties.QUARTER_ROTATION_TYPE, QuarterRotationType.R0)
          .end();

        this.simpleBlockItem(block, quarter_inventory);
    }

    /**
     * Has no renderType parameter, unlike most shape methods. withExistingParent checks the
     * vanilla leaves parent through the ExistingFileHelper, so a missing parent stops generation.
     * The same model is used for the block and its item.
     */
    protected void leaves(LeavesBlock block, ResourceLocation all) {
        String blockId = this.getBlockId(block).m_135815_();

        ModelFile modelFile = models().withExistingParent(blockId, "minecraft:block/leaves")
                .texture("all", all);
        simpleBlock(block, modelFile);
        simpleBlockItem(block, modelFile);
    }

    /**
     * Uses the block's own texture on both the sides and the ends. axisBlock receives the same
     * model for the vertical and horizontal cases, so only the axis rotation differs between them.
     */
    protected void wood(RotatedPillarBlock block, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();
        ResourceLocation all = this.blockTexture(block);

        BlockModelBuilder modelFile = models().cubeColumn(blockId, all, all);
        if(renderType != null) {
            modelFile.renderType(renderType);
        }
        this.axisBlock(block, modelFile, modelFile);
        this.simpleBlockItem(block, modelFile);
    }

    /**
     * The end texture is the side texture's path plus _top. For example, side ns:block/oak_log
     * gives end ns:block/oak_log_top. The horizontal variant uses the cubeColumnHorizontal
     * template, and the upright model serves the item.
     */
    protected void log(RotatedPillarBlock block, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        ResourceLocation side = this.blockTexture(block);
        ResourceLocation end = new ResourceLocation(side.m_135827_(), side.m_135815_() + "_top");
        BlockModelBuilder vertical = models().cubeColumn(blockId, side, end);
        BlockModelBuilder horizontal = models().cubeColumnHorizontal(blockId + "_horizontal", side, end);

        if(renderType != null) {
            vertical.renderType(renderType);
            horizontal.renderType(renderType);
        }

        this.axisBlock(block, vertical, horizontal);
        this.simpleBlockItem(block, vertical);
    }

    /**
     * Writes eight growth stages, one for each f_52244_ value from 0 through 7, so it assumes the
     * property takes each of those values. Each stage has its own cutout crop model. For a block
     * path berry, stage 3 becomes model berry_3 with texture block/plants/berry_3 in the mod's
     * namespace. The item gets a flat basicItem model named after the block's item.
     */
    protected void plant(CropBlock block) {
        String blockId = this.getBlockId(block).m_135815_();

        VariantBlockStateBuilder builder = this.getVariantBuilder(block);
        for (int i = 0; i <= 7; ++i) {
            String label = blockId + "_" + i;
            ResourceLocation resourceLocation = this.modLoc("block/plants/" + label);
            BlockModelBuilder modelFile = models().crop(label, resourceLocation).renderType("cutout");
            builder.partialState().with(CropBlock.f_52244_, i).addModels(new ConfiguredModel(modelFile));
        }
        this.itemModels().basicItem(block.m_5456_());
    }

    /**
     * Maps every value of TYPE to a model. NONE gets the empty pot, and both DIRT and DUMMY_DIRT
     * share one dirt model. Every other type gets a model named after its texture path with block/
     * removed, so a type whose texture path is block/sand would give <path>_sand. All of them
     * share the block's own texture for the pot and the particle.
     */
    protected void flowerPot(AbstractFlowerPotBlock block, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        ResourceLocation blockTexture = this.blockTexture(block);
        BlockModelBuilder noneModelFile = models().getBuilder(blockId)
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/flower_pot")))
                .texture("flowerpot", blockTexture)
                .texture("particle", blockTexture);

        ResourceLocation dirtResourceLocation = FlowerPotDirtType.DIRT.getTextPath();
        // The shared dirt model is named the same way from DIRT's texture path, so with a path of
        // block/dirt it becomes <path>_dirt.
        BlockModelBuilder dirtModelFile = models().getBuilder(blockId + "_" + dirtResourceLocation.m_135815_().replace("block/", ""))
                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/flower_pot_dirt")))
                .texture("flowerpot", blockTexture)
                .texture("particle", blockTexture)
                .texture("dirt", dirtResourceLocation);

        this.getVariantBuilder(block).forAllStates(
                state -> {
                    ResourceLocation resourceLocation = state.m_61143_(AbstractFlowerPotBlock.TYPE).getTextPath();
                    BlockModelBuilder builder = switch (state.m_61143_(AbstractFlowerPotBlock.TYPE))
                    {
                        case NONE -> noneModelFile;
                        case DUMMY_DIRT -> dirtModelFile;
                        case DIRT -> dirtModelFile;
                        default ->
                                models().getBuilder(blockId + "_" + resourceLocation.m_135815_().replace("block/", ""))
                                .parent(new ModelFile.UncheckedModelFile(ArtansProjectCoreMod.getResource("block/flower_pot_dirt")))
                                .texture("flowerpot", blockTexture)
                                .texture("particle", blockTexture)
                                .texture("dirt", resourceLocation);
                    };
                    if(renderType != null) {
                        builder.renderType(renderType);
                    }
                    return ConfiguredModel.builder().modelFile(builder).build();
                });
        // Applies the render type to the two shared models again after the state mapping. Inside
        // the mapping they already receive it in any state that selects them, so the value set is
        // the same.
        if(renderType != null) {
            noneModelFile.renderType(renderType);
            dirtModelFile.renderType(renderType);
        }

        // The item model is a flat basicItem named after the pot's block id rather than a model of
        // the pot's shape.
        itemModels().basicItem(this.getBlockId(block));
    }

    /**
     * The plant texture is blockTexture of the block returned by m_53560_. Both pot textures use
     * the location block/flower_pot without a namespace, which ResourceLocation resolves to the
     * default minecraft namespace. The parent block/flower_pot_cross is likewise resolved as a
     * vanilla model and checked to exist. No item model is written here.
     */
    public void flowerPotted(FlowerPotBlock block) {
        String blockId = this.getBlockId(block).m_135815_();

        ResourceLocation blockTexture = this.blockTexture(block.m_53560_());
        ModelFile flowerPot = models().withExistingParent(blockId, "block/flower_pot_cross")
                .renderType("cutout")
                .texture("particle", new ResourceLocation("block/flower_pot"))
                .texture("flowerpot", new ResourceLocation("block/flower_pot"))
                .texture("plant", blockTexture);
        this.simpleBlock(block, flowerPot);
    }

    /**
     * Writes a cutout cross model from the block's own texture and a block state with it. No item
     * model is written, so callers such as flower add one themselves.
     */
    protected void cross(Block block) {
        String blockId = this.getBlockId(block).m_135815_();

        ResourceLocation blockTexture = this.blockTexture(block);
        BlockModelBuilder modelFile = models().cross(blockId, blockTexture).renderType("cutout");
        this.simpleBlock(block, modelFile);
    }

    /**
     * Uses the block's texture on all six faces, with the same model for the block and the item.
     */
    protected void cubeAll(Block block, @Nullable String renderType) {
        String blockId = this.getBlockId(block).m_135815_();

        ResourceLocation blockTexture = this.blockTexture(block);
        BlockModelBuilder modelFile = models().cubeAll(blockId, blockTexture);
        if(renderType != null) {
            modelFile.renderType(renderType);
        }
        this.simpleBlock(block, modelFile);
        this.simpleBlockItem(block, modelFile);
    }

    /**
     * Looks up the block's key in the registry f_122824_. Its path is used throughout this class
     * as the base for model names, and its namespace for derived texture locations.
     */
    protected ResourceLocation getBlockId(Block block) {
        return Registry.f_122824_.m_7981_(block);
    }

    /**
     * Lets set members and the tile item model pass suppliers. The supplier is resolved
     * immediately, so the block has to be available at generation time.
     */
    protected ResourceLocation getBlockId(Supplier<? extends Block> block) {
        return this.getBlockId(block.get());
    }

    protected void leavesDecoration(LeavesDecoration decoration, Supplier<? extends Block> resource) {
        leavesDecoration(decoration, resource, "translucent");
    }

    /**
     * all is built as block/<path> in the leaves block's namespace, which is the same location
     * blockTexture gives. It serves as every face texture and as the double-slab and double
     * vertical-slab model, so ns:oak_leaves uses ns:block/oak_leaves for both. The slab is always
     * passed translucent, while the vertical slab, stairs, tile and fence use renderType.
     */
    protected void leavesDecoration(LeavesDecoration decoration, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());
        ResourceLocation baseBlockModelFile = this.blockTexture(resource.get());

        this.slab(decoration.Slab.get(), baseBlockModelFile, all, all, all, "translucent");
        // No horizontal model is passed, so the vertical slab's HORIZONTAL_CLICKED flag is
        // excluded from its states.
        this.verticalSlab(decoration.VerticalSlab.get(), baseBlockModelFile, null, all, all, all, renderType);
        this.stairs(decoration.Stairs.get(), all, all, all, renderType);
        this.tile(decoration.Tile.get(), all, all, all, renderType);
        this.fence(decoration.Fence.get(), all, all, all, renderType);
    }

    /**
     * Delegates with no render type, so every model in the set is written without one.
     */
    protected void decoration(Decoration decoration, Supplier<? extends Block> resource) {
        decoration(decoration, resource, null);
    }

    /**
     * Generates slab, vertical slab, stairs and tile from one source block. The block's own model
     * location acts as the double slab, and the same location is used as every texture. Fences and
     * walls are not part of this set; the stone and signal variants below add walls, buttons and
     * pressure plates.
     */
    protected void decoration(Decoration decoration, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());
        ResourceLocation baseBlockModelFile = this.blockTexture(resource.get());

        this.slab(decoration.Slab.get(), baseBlockModelFile, all, all, all, renderType);
        this.verticalSlab(decoration.VerticalSlab.get(), baseBlockModelFile, null, all, all, all, renderType);
        this.stairs(decoration.Stairs.get(), all, all, all, renderType);
        this.tile(decoration.Tile.get(), all, all, all, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void woodDecoration(WoodDecoration decoration, ResourceLocation baseBlockModelFile, @Nullable ResourceLocation horizontalBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
        woodDecoration(decoration, baseBlockModelFile, horizontalBlockModel, side, top, bottom, null);
    }

    /**
     * Unlike decoration, the textures and double model come in explicitly, so a set can use
     * different side and end textures. It also includes a fence. horizontalBlockModel may be null,
     * in which case the vertical slab ignores HORIZONTAL_CLICKED.
     */
    protected void woodDecoration(WoodDecoration decoration, ResourceLocation baseBlockModelFile, @Nullable ResourceLocation horizontalBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        this.slab(decoration.Slab.get(), baseBlockModelFile, side, top, bottom, renderType);
        this.verticalSlab(decoration.VerticalSlab.get(), baseBlockModelFile, horizontalBlockModel, side, top, bottom, renderType);
        this.stairs(decoration.Stairs.get(), side, top, bottom, renderType);
        this.tile(decoration.Tile.get(), side, top, bottom, renderType);
        this.fence(decoration.Fence.get(), side, top, bottom, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void stoneDecoration(StoneDecoration decoration, Supplier<? extends Block> resource) {
        stoneDecoration(decoration, resource, null);
    }
    /**
     * Writes the base decoration set and then a wall whose faces all use the source block's
     * texture, derived as block/<path> in its namespace.
     */
    protected void stoneDecoration(StoneDecoration decoration, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());

        this.decoration(decoration, resource, renderType);
        this.wall(decoration.Wall.get(), all, all, all, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void signalDecoration(SignalDecoration<?> decoration, Supplier<? extends Block> resource) {
        signalDecoration(decoration, resource, null);
    }
    /**
     * Writes the base decoration set plus a button and a pressure plate, all textured with
     * block/<path> of the source block.
     */
    protected void signalDecoration(SignalDecoration<?> decoration, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());

        this.decoration(decoration, resource, renderType);
        this.button(decoration.Button.get(), all, all, all, renderType);
        this.pressurePlate(decoration.PressurePlate.get(), all, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void signalStoneDecoration(SignalStoneDecoration decoration, Supplier<? extends Block> resource) {
        signalStoneDecoration(decoration, resource, null);
    }
    /**
     * Goes through signalDecoration, so the set gets slab, vertical slab, stairs, tile, button and
     * pressure plate, then adds a wall on top.
     */
    protected void signalStoneDecoration(SignalStoneDecoration decoration, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());

        this.signalDecoration(decoration, resource, renderType);
        this.wall(decoration.Wall.get(), all, all, all, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void signalWoodDecoration(SignalWoodDecoration decoration, ResourceLocation baseBlockModelFile, @Nullable ResourceLocation horizontalBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom) {
        signalWoodDecoration(decoration, baseBlockModelFile, horizontalBlockModel, side, top, bottom, null);
    }

    /**
     * Like woodDecoration but also writes a button and a pressure plate. The pressure plate takes
     * only the top texture because pressurePlate uses one texture on every face.
     */
    protected void signalWoodDecoration(SignalWoodDecoration decoration, ResourceLocation baseBlockModelFile, @Nullable ResourceLocation horizontalBlockModel, ResourceLocation side, ResourceLocation top, ResourceLocation bottom, @Nullable String renderType) {
        this.slab(decoration.Slab.get(), baseBlockModelFile, side, top, bottom, renderType);
        this.verticalSlab(decoration.VerticalSlab.get(), baseBlockModelFile, horizontalBlockModel, side, top, bottom, renderType);
        this.stairs(decoration.Stairs.get(), side, top, bottom, renderType);
        this.tile(decoration.Tile.get(), side, top, bottom, renderType);
        this.button(decoration.Button.get(), side, top, bottom, renderType);
        this.pressurePlate(decoration.PressurePlate.get(), top, renderType);
        this.fence(decoration.Fence.get(), side, top, bottom, renderType);
    }

    /**
     * Delegates with no render type.
     */
    protected void treeBlocks(TreeBlocks treeBlocks, Supplier<? extends Block> resource) {
        treeBlocks(treeBlocks, resource, null);
    }
    /**
     * all is derived from the given resource as block/<path> and is used only as the leaves
     * texture. The logs get separate end textures ending in _top, the two wood blocks repeat one
     * texture on every face, and the planks are a plain cube. The sapling gets a cross model and
     * its potted form a pot model, but no item model is written for the sapling here.
     */
    protected void treeBlocks(TreeBlocks treeBlocks, Supplier<? extends Block> resource, @Nullable String renderType) {
        ResourceLocation base = this.getBlockId(resource);
        ResourceLocation all = new ResourceLocation(base.m_135827_(), "block/" + base.m_135815_());

        this.log(treeBlocks.Log.get(), renderType);
        this.log(treeBlocks.StrippedLog.get(), renderType);
        this.wood(treeBlocks.Wood.get(), renderType);
        this.wood(treeBlocks.StrippedWood.get(), renderType);
        this.cubeAll(treeBlocks.Planks.get(), renderType);
        this.leaves(treeBlocks.Leave.get(), all);
        this.cross(treeBlocks.Sapling.get());
        this.flowerPotted(treeBlocks.FlowerPotSapling.get());
    }

    protected void treeDecoration(TreeDecoration decoration, TreeBlocks treeBlocks, ResourceLocation baseName) {
        treeDecoration(decoration, treeBlocks, baseName, null);
    }

    /**
     * All textures are derived from baseName in its own namespace. With path "x" they are
     * block/x_log, block/x_log_top, block/stripped_x_log, block/x_planks, block/x_log_horizontal
     * and block/stripped_x_log_horizontal. Stripped sets still use the unstripped top texture for
     * both top and bottom.
     */
    protected void treeDecoration(TreeDecoration decoration, TreeBlocks treeBlocks, ResourceLocation baseName, @Nullable String renderType) {
        ResourceLocation log = new ResourceLocation(baseName.m_135827_(), "block/" + baseName.m_135815_() + "_log");
        ResourceLocation top = new ResourceLocation(baseName.m_135827_(), "block/" + baseName.m_135815_() + "_log_top");
        ResourceLocation stripedLog = new ResourceLocation(baseName.m_135827_(), "block/stripped_" + baseName.m_135815_() + "_log");
        ResourceLocation plank = new ResourceLocation(baseName.m_135827_(), "block/" + baseName.m_135815_() + "_planks");
        ResourceLocation horizontal = new ResourceLocation(baseName.m_135827_(), "block/" + baseName.m_135815_() + "_log_horizontal");
        ResourceLocation stripedHorizontal = new ResourceLocation(baseName.m_135827_(), "block/stripped_" + baseName.m_135815_() + "_log_horizontal");

        // The log and wood sets receive identical textures and models, and so do the two stripped
        // sets. Each uses the horizontal log model for its sideways double vertical slab, and the
        // unstripped end texture for both top and bottom.
        this.woodDecoration(decoration.LogDecoration, log, horizontal, log, top, top, renderType);
        this.woodDecoration(decoration.StrippedLogDecoration, stripedLog, stripedHorizontal, stripedLog, top, top, renderType);
        this.woodDecoration(decoration.WoodDecoration, log, horizontal, log, top, top, renderType);
        this.woodDecoration(decoration.StrippedWoodDecoration, stripedLog, stripedHorizontal, stripedLog, top, top, renderType);
        // Planks use the planks texture everywhere and pass no horizontal model. This makes the
        // planks vertical slab ignore HORIZONTAL_CLICKED, and the set is built as a signal set, so
        // it also gets a button and a pressure plate.
        this.signalWoodDecoration(decoration.PlanksDecoration, plank, null, plank, plank, plank, renderType);
        // The leaves set is built from this tree's leaves block and uses the same render type as
        // the rest of the tree, or translucent as leavesDecoration's default when there is none.
        this.leavesDecoration(decoration.LeavesDecoration, treeBlocks.Leave, renderType == null ? "translucent" : renderType);
    }

    /**
     * The flower block gets a cutout cross model. Its item gets a flat item/generated model whose
     * layer0 is the block texture at block/<path> in the block's namespace, so the item shows the
     * same picture as the placed flower.
     */
    protected void flower(Flower<?> flower) {
        ResourceLocation blockId = this.getBlockId(flower.FlowerBlock.get());

        this.cross(flower.FlowerBlock.get());

        ResourceLocation itemId = Registry.f_122827_.m_7981_(flower.FlowerBlock.get().m_5456_());
        // itemId.toString() includes the namespace, so the item builder is named ns:path rather
        // than being placed under the provider's own modid.
        itemModels().getBuilder(itemId.toString())
            .parent(new ModelFile.UncheckedModelFile("item/generated"))
            .texture("layer0", new ResourceLocation(blockId.m_135827_(), "block/" + blockId.m_135815_()));

        // The potted form is written with flowerPotted, which gives it a pot model with the
        // flower's texture as the plant and writes no item model.
        this.flowerPotted(flower.FlowerPotted.get());
    }
}
