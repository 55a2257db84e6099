/*
 * Builds blockstate files, block models and some block item models during data generation for
 * plain cubes, crop stages, crosses, buttons, pressure plates, carpet-shaped tiles, slabs, stairs,
 * walls and flower pots. Each shape has a public factory that captures its arguments in a
 * NonNullBiConsumer, and a worker that Registrate later calls with the block's DataGenContext and
 * the blockstate provider. Workers create models through prov.models(), taking textures mostly
 * from a material block's texture or from a name resolved through the registrate. They then bind
 * those models to the block's states and often to its item.
 */
package jp.talnevex.artansprojectcoremod.gen;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;

import net.minecraft.block.AbstractButtonBlock;
import net.minecraft.block.AbstractPressurePlateBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;

public final class BlockStateGen
{
    /**
     * Takes no arguments; the resulting consumer writes one cube model whose texture path is
     * block/ plus the block's own registered name.
     */
    public static <T extends Block> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cubeAll()
    {
        return (ctx, prov) -> cubeAll(ctx, prov);
    }

    private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov)
    {
        cubeAll(ctx, prov, "");
    }

    private static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir)
    {
        cubeAll(ctx, prov, textureSubDir, ctx.getName());
    }

    /**
     * textureSubDir is joined without a separator, so a non-empty value needs its own trailing
     * slash: subDir "ores/" and name "ruby" give block/ores/ruby. The model is always named after
     * the registered block, so name only changes which texture is used.
     */
    public static <T extends Block> void cubeAll(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir, String name)
    {
        String texturePath = "block/" + textureSubDir + name;
        prov.simpleBlock(ctx.get(), prov.models().cubeAll(ctx.getName(), prov.modLoc(texturePath)));
    }

    public static <T extends PlantBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> plant(String name, ArtanRegistrate registrate)
    {
        return (ctx, prov) -> plant(ctx, prov, name, registrate);
    }

    /**
     * Writes one crop model per growth stage and maps each value of PlantBlock.field_176488_a to
     * it. With getPlantGrawLength() of 3 and name "rice", the models rice_0, rice_1 and rice_2 use
     * textures block/plants/rice_0 to rice_2, resolved through registrate.getResource. A stage at
     * or above that length gets no variant here.
     */
    public static <T extends PlantBlock> void plant(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, ArtanRegistrate registrate)
    {
        T block = ctx.get();
        VariantBlockStateBuilder builder = prov.getVariantBuilder(block);

        for (int i = 0; i < block.getPlantGrawLength(); i++)
        {
            String label = name + "_" + i;
            ResourceLocation resourceLocation = registrate.getResource("block/plants/" + label);
            ModelFile modelFile = prov.models().crop(label, resourceLocation);
            builder.partialState().with(PlantBlock.field_176488_a, i).addModels(new ConfiguredModel(modelFile));
        }
    }

    public static <T extends FlowerBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cross(String name)
    {
        return (ctx, prov) -> cross(ctx, prov, "", name);
    }

    /**
     * The texture comes from the item/ folder rather than block/, so the placed cross reuses the
     * flower's item sprite.
     */
    public static <T extends FlowerBlock> void cross(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String textureSubDir, String name)
    {
        String texturePath = "item/" + textureSubDir + name;
        ModelFile model = prov.models().withExistingParent(ctx.getName(), "block/cross").texture("cross", texturePath);
        prov.simpleBlock(ctx.get(), model);
    }

    public static <T extends AbstractButtonBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> button(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> button(ctx, prov, name, material);
    }

    /**
     * All three models share the material's block texture and take their shapes from the vanilla
     * button parents. The inventory model is bound as the block's item model and carries the same
     * _inventory suffix that ItemModelGen.button looks for.
     */
    public static <T extends AbstractButtonBlock> void button(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile button = prov.models().singleTexture(name, prov.mcLoc("minecraft:block/button"), resourceLocation);
        ModelFile buttonPressed = prov.models().singleTexture(name + "_pressed", prov.mcLoc("minecraft:block/button_pressed"), resourceLocation);
        ModelFile buttonInventory = prov.models().singleTexture(name + "_inventory", prov.mcLoc("minecraft:block/button_inventory"), resourceLocation);
        // Rotate by attached face and facing; ceiling buttons are turned around an extra half turn
        prov.getVariantBuilder(ctx.get()).forAllStates(state -> {
            Boolean powered = state.func_177229_b(BlockStateProperties.field_208194_u);
            // Worked example: a ceiling button whose facing value yields 90 gets rotationX 2*90 =
            // 180, since CEILING is the third AttachFace constant. Its rotationY is (90+180+180) %
            // 360 = 90. A floor button whose facing value yields 0 gets rotationX 0 and rotationY
            // 180. UV lock is on only for wall buttons.
            return ConfiguredModel.builder()
                    .modelFile(powered ? buttonPressed : button)
                    .rotationX(state.func_177229_b(BlockStateProperties.field_208158_K).ordinal() * 90)
                    .rotationY(((int) state.func_177229_b(BlockStateProperties.field_208157_J).func_185119_l() + 180 + (state.func_177229_b(BlockStateProperties.field_208158_K) == AttachFace.CEILING ? 180 : 0)) % 360)
                    .uvLock(state.func_177229_b(BlockStateProperties.field_208158_K) == AttachFace.WALL)
                    .build();
        });
        prov.simpleBlockItem(ctx.get(), buttonInventory);
    }

    public static <T extends AbstractPressurePlateBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> pressurePlate(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> pressurePlate(ctx, prov, name, material);
    }

    /**
     * Only two variants are written, keyed on the same boolean property the button reads as
     * powered, so every other property the block has shares these models. The item shows the
     * unpressed plate.
     */
    public static <T extends AbstractPressurePlateBlock> void pressurePlate(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile pressurePlate = prov.models().singleTexture(name, prov.mcLoc("minecraft:block/pressure_plate_up"), resourceLocation);
        ModelFile pressurePlatePressed = prov.models().singleTexture(name + "_pressed", prov.mcLoc("minecraft:block/pressure_plate_down"), resourceLocation);
        prov.getVariantBuilder(ctx.get())
                .partialState().with(BlockStateProperties.field_208194_u, false).modelForState().modelFile(pressurePlate).addModel()
                .partialState().with(BlockStateProperties.field_208194_u, true).modelForState().modelFile(pressurePlatePressed).addModel();
        prov.simpleBlockItem(ctx.get(), pressurePlate);
    }

    public static <T extends TileBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> tile(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> tile(ctx, prov, name, material);
    }

    /**
     * Reuses the vanilla carpet shape and fills its wool texture slot with the material's texture.
     * The same model serves both the block and its item.
     */
    public static <T extends TileBlock> void tile(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile carpet = prov.models().withExistingParent(name, "block/carpet").texture("wool", resourceLocation);
        prov.simpleBlock(ctx.get(), carpet);
        prov.simpleBlockItem(ctx.get(), carpet);
    }

    public static <T extends SlabBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> slab(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> slab(ctx, prov, name, material);
    }

    /**
     * Every slab face uses the material texture. The double-slab model is a cubeAll named from the
     * material's registry name rather than from name, so slabs made from one material share one
     * double model. The item uses the bottom half.
     */
    public static <T extends SlabBlock> void slab(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile doubleSlab = prov.models().cubeAll(material.get().getRegistryName().func_110623_a(), prov.blockTexture(material.get()));
        ModelFile bottomSlab = prov.models().slab(name + "_bottom", resourceLocation, resourceLocation, resourceLocation);
        ModelFile topSlab = prov.models().slabTop(name + "_top", resourceLocation, resourceLocation, resourceLocation);
        prov.slabBlock(ctx.get(), bottomSlab, topSlab, doubleSlab);
        prov.simpleBlockItem(ctx.get(), bottomSlab);
    }

    public static <T extends StairsBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> stairs(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> stairs(ctx, prov, name, material);
    }

    /**
     * The straight, inner and outer corner models use the material texture on every face, and the
     * straight model doubles as the item model.
     */
    public static <T extends StairsBlock> void stairs(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile stairs = prov.models().stairs(name, resourceLocation, resourceLocation, resourceLocation);
        ModelFile stairsInner = prov.models().stairsInner(name + "_inner", resourceLocation, resourceLocation, resourceLocation);
        ModelFile stairsOuter = prov.models().stairsOuter(name + "_outer", resourceLocation, resourceLocation, resourceLocation);
        prov.stairsBlock(ctx.get(), stairs, stairsInner, stairsOuter);
        prov.simpleBlockItem(ctx.get(), stairs);
    }

    public static <T extends WallBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> wall(String name, Supplier<Block> material)
    {
        return (ctx, prov) -> wall(ctx, prov, name, material);
    }

    /**
     * The post, side and tall-side models all take the material texture. The item gets its own
     * wallInventory model named name_inventory instead of one of the placed models.
     */
    public static <T extends WallBlock> void wall(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, String name, Supplier<Block> material)
    {
        ResourceLocation resourceLocation = prov.blockTexture(material.get());
        ModelFile wallPost = prov.models().wallPost(name + "_post", resourceLocation);
        ModelFile wallSide = prov.models().wallSide(name + "_side", resourceLocation);
        ModelFile wallSideTall = prov.models().wallSideTall(name + "_side_tail", resourceLocation);
        prov.wallBlock(ctx.get(), wallPost, wallSide, wallSideTall);
        prov.simpleBlockItem(ctx.get(), prov.models().wallInventory(name + "_inventory", resourceLocation));
    }

    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPot(ArtanRegistrate<?> registrate, String name)
    {
        return (ctx, prov) -> flowerPot(ctx, prov, registrate, name);
    }

    /**
     * The pot texture is resolved through registrate.getResource under block/ and is also set as
     * the particle texture. The item model is a flat generated sprite read from item/name and does
     * not depend on the block model.
     */
    public static <T extends FlowerPotBlock> void flowerPot(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ArtanRegistrate<?> registrate, String name)
    {
        ResourceLocation resourceLocation = registrate.getResource("block/" + name);
        ModelFile flowerPot = prov.models().withExistingParent(name, "block/flower_pot").texture("flowerpot", resourceLocation).texture("particle", resourceLocation);
        prov.simpleBlock(ctx.get(), flowerPot);
        prov.itemModels().withExistingParent(name, "minecraft:item/generated").texture("layer0", "item/" + name);
    }

    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ResourceLocation resourceLocation, String name, Supplier<Block> material)
    {
        return (ctx, prov) -> flowerPotted(ctx, prov, resourceLocation, name, material);
    }

    /**
     * Two particular vanilla blocks, compared by identity, get dedicated potted parents. Any other
     * material is drawn as a cross whose plant texture is always looked up under minecraft:block/
     * plus the material's registry name, so that branch fits only plants textured in the minecraft
     * namespace. Every branch overrides the pot and particle textures with resourceLocation.
     */
    public static <T extends FlowerPotBlock> void flowerPotted(DataGenContext<Block, T> ctx, RegistrateBlockstateProvider prov, ResourceLocation resourceLocation, String name, Supplier<Block> material)
    {
        ModelFile flowerPot;
        if (material.get() == Blocks.field_222405_kQ)
        {
            flowerPot = prov.models().withExistingParent(name, "block/potted_bamboo").texture("flowerpot", resourceLocation).texture("particle", resourceLocation);
        }
        else if (material.get() == Blocks.field_150434_aF)
        {
            flowerPot = prov.models().withExistingParent(name, "block/potted_cactus").texture("flowerpot", resourceLocation).texture("particle", resourceLocation);
        }
        else
        {
            flowerPot = prov.models().withExistingParent(name, "block/flower_pot_cross").texture("plant", "minecraft:block/" + material.get().getRegistryName().func_110623_a()).texture("flowerpot", resourceLocation).texture("particle", resourceLocation);
        }

        prov.simpleBlock(ctx.get(), flowerPot);
    }

    public static <T extends FlowerPotBlock> NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> flowerPotted(ArtanRegistrate<?> registrate, String name)
    {
        // Unlike the other overload, this one keeps the parent's pot texture and only sets the
        // plant texture, taken from the registrate's item/name resource. The model is named
        // name_potted.
        return (ctx, prov) -> {
            ModelFile flowerPot = prov.models().withExistingParent(name + "_potted", "block/flower_pot_cross").texture("plant", registrate.getResource("item/" + name));
            prov.simpleBlock(ctx.get(), flowerPot);
        };
    }
}
