// Stand-in for Forge's BlockStateProvider: the blockstates of a mod's blocks with their block and item models, written to assets/<ns>/{blockstates,models}.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    private final Map<Block, Object> registeredBlocks = new LinkedHashMap<>();
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    public BlockStateProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        this(generator.getPackOutput(), modid, existingFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    private static ResourceLocation key(Block block) { return Registry.f_122824_.m_7981_(block); }

    private static String name(Block block) { return key(block).m_135815_(); }

    /** The texture block/<name> in the block's namespace. */
    public ResourceLocation blockTexture(Block block) {
        return new ResourceLocation(key(block).m_135827_(), "block/" + name(block));
    }

    /** The block's blockstate with variants, made on the first call. */
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        // A block that already has the other kind of builder fails here with a ClassCastException
        // from the cast; Forge's getVariantBuilder and getMultipartBuilder throw an
        // IllegalStateException from a precondition instead.
        return (VariantBlockStateBuilder) registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    /** The block's blockstate of parts, made on the first call. */
    public MultiPartBlockStateBuilder getMultipartBuilder(Block block) {
        return (MultiPartBlockStateBuilder) registeredBlocks.computeIfAbsent(block, MultiPartBlockStateBuilder::new);
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(name(block), blockTexture(block));
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        simpleBlock(block, new ConfiguredModel(model));
    }

    public void simpleBlock(Block block, ConfiguredModel... models) {
        getVariantBuilder(block).partialState().setModels(models);
    }

    /** The block's item shows the model. */
    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(name(block)).parent(model);
    }

    /** Lying along y, the vertical model; along x or z, the horizontal one turned onto that axis. */
    public void axisBlock(RotatedPillarBlock block, ModelFile vertical, ModelFile horizontal) {
        getVariantBuilder(block)
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.Y).modelForState().modelFile(vertical).addModel()
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.Z).modelForState().modelFile(horizontal).rotationX(90).addModel()
                .partialState().with(RotatedPillarBlock.f_55923_, Direction.Axis.X).modelForState().modelFile(horizontal).rotationX(90).rotationY(90).addModel();
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        axisBlock(block, models().cubeColumn(name(block), side, end), models().cubeColumnHorizontal(name(block) + "_horizontal", side, end));
    }

    /** A log: its block/<name> texture on the sides and block/<name>_top on the ends. */
    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block);
        axisBlock(block, side, new ResourceLocation(side.m_135827_(), side.m_135815_() + "_top"));
    }

    public void slabBlock(SlabBlock block, ModelFile bottom, ModelFile top, ModelFile doubleSlab) {
        getVariantBuilder(block)
                .partialState().with(SlabBlock.TYPE, SlabType.BOTTOM).addModels(new ConfiguredModel(bottom))
                .partialState().with(SlabBlock.TYPE, SlabType.TOP).addModels(new ConfiguredModel(top))
                .partialState().with(SlabBlock.TYPE, SlabType.DOUBLE).addModels(new ConfiguredModel(doubleSlab));
    }

    /**
     * The stair models are drawn climbing towards the east, and the corner models turning right: each state turns them to
     * its facing, a left corner a further quarter back, and an upper-half stair is flipped over (its corners a quarter on).
     */
    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile stairsInner, ModelFile stairsOuter) {
        getVariantBuilder(block).forAllStatesExcept(state -> {
            Half half = state.m_61143_(StairBlock.HALF);
            StairsShape shape = state.m_61143_(StairBlock.SHAPE);
            int yRot = (int) state.m_61143_(StairBlock.FACING).m_122435_() + 90;
            if (shape == StairsShape.INNER_LEFT || shape == StairsShape.OUTER_LEFT) yRot += 270;
            if (shape != StairsShape.STRAIGHT && half == Half.TOP) yRot += 90;
            yRot %= 360;
            ModelFile model = shape == StairsShape.STRAIGHT ? stairs : shape == StairsShape.INNER_LEFT || shape == StairsShape.INNER_RIGHT ? stairsInner : stairsOuter;
            return ConfiguredModel.builder().modelFile(model).rotationX(half == Half.TOP ? 180 : 0).rotationY(yRot).uvLock(yRot != 0 || half == Half.TOP).build();
        }, StairBlock.WATERLOGGED);
    }

    /** A post always, and the side model, turned to face each side the block connects towards. */
    public void fourWayBlock(FenceBlock block, ModelFile post, ModelFile side) {
        MultiPartBlockStateBuilder builder = getMultipartBuilder(block).part().modelFile(post).addModel().end();
        List<BooleanProperty> sides = List.of(FenceBlock.NORTH, FenceBlock.EAST, FenceBlock.SOUTH, FenceBlock.WEST);
        for (int i = 0; i < sides.size(); i++) {
            builder.part().modelFile(side).rotationY(i * 90).uvLock(true).addModel().condition(sides.get(i), true).end();
        }
    }

    /** The post when up, and towards each side the low or tall side model, turned to face it. */
    public void wallBlock(WallBlock block, ModelFile post, ModelFile side, ModelFile sideTall) {
        MultiPartBlockStateBuilder builder = getMultipartBuilder(block).part().modelFile(post).addModel().condition(WallBlock.UP, true).end();
        List<EnumProperty<WallSide>> sides = List.of(WallBlock.NORTH_WALL, WallBlock.EAST_WALL, WallBlock.SOUTH_WALL, WallBlock.WEST_WALL);
        for (int i = 0; i < sides.size(); i++) {
            builder.part().modelFile(side).rotationY(i * 90).uvLock(true).addModel().condition(sides.get(i), WallSide.LOW).end();
            builder.part().modelFile(sideTall).rotationY(i * 90).uvLock(true).addModel().condition(sides.get(i), WallSide.TALL).end();
        }
    }

    /** Runs registerStatesAndModels, then writes the blockstates and the block and item models made. */
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        registeredBlocks.clear();
        models().generatedModels.clear();
        itemModels().generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        registeredBlocks.forEach((block, builder) -> {
            JsonObject json = builder instanceof VariantBlockStateBuilder variants ? variants.toJson() : ((MultiPartBlockStateBuilder) builder).toJson();
            futures.add(DataProvider.m_253162_(cache, json, output.m_245114_().resolve("assets/" + key(block).m_135827_() + "/blockstates/" + name(block) + ".json")));
        });
        futures.add(models().writeModels(cache));
        futures.add(itemModels().writeModels(cache));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Block States: " + modid; } // getName
}
