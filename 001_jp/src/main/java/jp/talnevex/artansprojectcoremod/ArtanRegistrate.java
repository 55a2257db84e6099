/*
 * Adds shortcut builders on top of ModRegistrate that set up whole families of decorative blocks
 * and items in one chained call. Most block shortcuts call block(name, factory) and then fill in
 * initial material, properties, blockstate, item model, loot table, recipes and often a block tag
 * from the BlockStateGen, ItemModelGen, LootTableGen and RecipeGen helpers. Each shortcut returns
 * the builder so callers can keep chaining. Overloads without a group or factory forward to the
 * fullest overload with null or a default constructor. The self-typed T lets every returned
 * builder lead back to the concrete registrate subclass, and the Plant, Flower and Decoration
 * builders receive this registrate to work through.
 */
package jp.talnevex.artansprojectcoremod;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.util.nullness.NonNullBiFunction;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.gen.BlockStateGen;
import jp.talnevex.artansprojectcoremod.gen.ColorGen;
import jp.talnevex.artansprojectcoremod.gen.ItemModelGen;
import jp.talnevex.artansprojectcoremod.gen.LootTableGen;
import jp.talnevex.artansprojectcoremod.gen.RecipeGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullTriFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractButtonBlock;
import net.minecraft.block.AbstractPressurePlateBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.WeightedPressurePlateBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ToolType;

public abstract class ArtanRegistrate<T extends ArtanRegistrate<T>> extends ModRegistrate<T> {

    /**
     * Only subclasses can call this, and they fix T to themselves; modid is handed straight to
     * ModRegistrate.
     */
    protected ArtanRegistrate(String modid) {
        super(modid);
    }

    public CreativeTab tab(String label, Supplier<ItemStack> icon) {
        // The id is the label lowercased with spaces turned into underscores, so "Stone Tiles"
        // becomes "stone_tiles"; other characters pass through unchanged. The untouched label is
        // then added as the tab's raw language text.
        CreativeTab tab = new CreativeTab(label.toLowerCase().replace(" ", "_"), icon);
        addRawLang(tab.get(), label);
        return tab;
    }

    /**
     * Uses PlantBlock's own constructor as the factory and forwards to the generic overload below.
     */
    public Plant.Builder<PlantBlock> plant(String prefix, Supplier<Item> flower) {
        return plant(prefix, flower, PlantBlock::new);
    }

    public <T extends PlantBlock> Plant.Builder<T> plant(String prefix, Supplier<Item> flower, NonNullBiFunction<Supplier<Item>, AbstractBlock.Properties, T> function) {
        return new Plant.Builder<>(this, prefix, flower, function);
    }

    public Flower.Builder<FlowerBlock> flower(String label, Effect effect) {
        return flower(label, effect, FlowerBlock::new);
    }

    /**
     * The function receives the effect, an Integer and the properties; FlowerBlock::new in the
     * overload above fits this shape.
     */
    public <T extends FlowerBlock> Flower.Builder<T> flower(String label, Effect effect, NonNullTriFunction<Effect, Integer, AbstractBlock.Properties, T> function) {
        return new Flower.Builder<>(this, label, effect, function);
    }

    public BlockBuilder<StoneButtonBlock, T> stoneButton(String name, Supplier<Block> material) {
        return stoneButton(name, material, null);
    }

    /**
     * A null group is passed through unchanged to the recipe builder. The stone and wood variants
     * differ only in the button constructor they pass on.
     */
    public BlockBuilder<StoneButtonBlock, T> stoneButton(String name, Supplier<Block> material, @Nullable String group) {
        return button(name, StoneButtonBlock::new, material, group);
    }

    public BlockBuilder<WoodButtonBlock, T> woodButton(String name, Supplier<Block> material) {
        return woodButton(name, material, null);
    }

    public BlockBuilder<WoodButtonBlock, T> woodButton(String name, Supplier<Block> material, @Nullable String group) {
        return button(name, WoodButtonBlock::new, material, group);
    }

    public <S extends AbstractButtonBlock> BlockBuilder<S, T> button(String name, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> material, @Nullable String group) {
        // Every button gets the same base properties and a dropSelf loot table. Material is only
        // read inside the blockstate, model and recipe lambdas, so its Supplier is not resolved
        // while this builder is set up. Unlike most shortcuts here, the item gets a dedicated
        // model from ItemModelGen.button instead of simpleItem, and the block joins a block tag at
        // the end.
        return block(name, factory).initialProperties(Material.field_151594_q)
                .properties(p -> p.func_200942_a().func_200943_b(0.5f))
                .blockstate(BlockStateGen.button(name, material))
                .item().model(ItemModelGen.button(this, name)).build()
                .loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> RecipeGen.button(context, material).func_200490_a(group)
                        .func_200482_a(consumer))
                .tag(BlockTags.field_200028_e);
    }

    public BlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, Supplier<Block> material) {
        return pressurePlate(name, sensitivity, material, null);
    }

    public BlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, Supplier<Block> material, @Nullable String group) {
        // The explicit cast fixes S to PressurePlateBlock so the call resolves to the generic
        // factory overload below. Sensitivity is captured by the lambda and applied each time the
        // block is constructed.
        return pressurePlate(name, (NonNullFunction<AbstractBlock.Properties, PressurePlateBlock>) properties -> new PressurePlateBlock(sensitivity, properties), material, group);
    }

    public BlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, Supplier<Block> material) {
        return pressurePlate(name, weight, material, null);
    }

    public BlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, Supplier<Block> material, @Nullable String group) {
        // Same pattern for weighted plates: weight is captured by the lambda, and the cast picks
        // the generic overload with S as WeightedPressurePlateBlock.
        return pressurePlate(name, (NonNullFunction<AbstractBlock.Properties, WeightedPressurePlateBlock>) properties -> new WeightedPressurePlateBlock(weight, properties), material, group);
    }

    public <S extends AbstractPressurePlateBlock> BlockBuilder<S, T> pressurePlate(String name, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
        // Shares the base properties used for buttons, but uses a plain simpleItem and a different
        // recipe builder, build call and tag.
        return block(name, factory).initialProperties(Material.field_151594_q)
                .properties(p -> p.func_200942_a().func_200943_b(0.5f))
                .blockstate(BlockStateGen.pressurePlate(name, materialBlock))
                .simpleItem().loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> RecipeGen.pressurePlate(context, materialBlock).func_200473_b(group)
                        .func_200464_a(consumer))
                .tag(BlockTags.field_232885_k_);
    }

    public BlockBuilder<TileBlock, T> tile(String name, DyeColor dyeColor, Supplier<Block> resource, Supplier<Block> material) {
        return tile(name, dyeColor, resource, material, null);
    }

    public BlockBuilder<TileBlock, T> tile(String name, DyeColor dyeColor, Supplier<Block> resource, Supplier<Block> material, @Nullable String group) {
        // Tiles default to Material.field_151576_e and a TileBlock built with dyeColor.
        return tile(name, Material.field_151576_e, p -> new TileBlock(dyeColor, p), resource, material, group);
    }

    /**
     * Resource is used only for the blockstate, while materialBlock feeds all three recipes; no
     * block tag is added for tiles.
     */
    public <S extends TileBlock> BlockBuilder<S, T> tile(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> resource, Supplier<Block> materialBlock, @Nullable String group) {
        return block(name, factory).initialProperties(material)
                .properties(p -> p.func_200948_a(2f, 6f))
                .blockstate(BlockStateGen.tile(name, resource))
                .simpleItem().loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> {
                    // Main recipe, saved without an explicit id, unlike the two below.
                    RecipeGen.tile(context, materialBlock).func_200473_b(group).func_200464_a(consumer);
                    // The second recipe from craft22 over the tile's item and materialBlock needs
                    // its own id, name + "_reverse", so it cannot clash with the main one. The
                    // group gets the same suffix. For example, group "tiles" with name "oak_tile"
                    // gives id "oak_tile_reverse" in group "tiles_reverse", while a null group
                    // stays null instead of becoming "null_reverse".
                    RecipeGen.craft22(() -> context.get().func_199767_j(), materialBlock)
                            .func_200473_b(group == null ? null : group + "_reverse").func_200466_a(consumer, name + "_reverse");
                    // The stonecutting variant also gets a suffixed id, name + "_stonecutting", to
                    // stay distinct from both crafting recipes.
                    RecipeGen.StoneCutting.tile(context, materialBlock).func_218645_a(consumer, name + "_stonecutting");
                });
    }

    public BlockBuilder<SlabBlock, T> slab(String name, Supplier<Block> material) {
        return slab(name, material, null);
    }

    public BlockBuilder<SlabBlock, T> slab(String name, Supplier<Block> material, @Nullable String group) {
        return slab(name, Material.field_151576_e, SlabBlock::new, material, group);
    }

    public <S extends SlabBlock> BlockBuilder<S, T> slab(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
        // Slabs use LootTableGen::slab instead of dropSelf and build their item with
        // ItemModelGen.simple() rather than simpleItem.
        return block(name, factory).initialProperties(material)
                .properties(p -> p.func_200948_a(2f, 6f))
                .blockstate(BlockStateGen.slab(name, materialBlock))
                .item().model(ItemModelGen.simple()).build()
                .loot(LootTableGen::slab)
                .recipe((context, consumer) -> {
                    RecipeGen.slab(context, materialBlock).func_200473_b(group).func_200464_a(consumer);
                    // Uses the same null-safe "_reverse" suffixing as tile's second recipe,
                    // applied to both the group and the recipe id.
                    RecipeGen.slabReverse(context, materialBlock).func_200473_b(group == null ? null : group + "_reverse").func_200466_a(consumer, name + "_reverse");
                    RecipeGen.StoneCutting.slab(context, materialBlock).func_218645_a(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.field_203292_x);
    }

    public BlockBuilder<Block, T> bricks(String name, Supplier<Block> material) {
        // This short form passes null for the group; there is no overload that takes a group but
        // keeps the default material.
        return bricks(name, Material.field_151576_e, material, null);
    }

    public BlockBuilder<Block, T> bricks(String name, Material material, Supplier<Block> materialBlock, @Nullable String group) {
        // A default blockstate is used instead of a generated one, and no block tag is added.
        return block(name, Block::new).initialProperties(material)
                .properties(p -> p.func_200948_a(2f, 6f))
                .defaultBlockstate().simpleItem().loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> {
                    // craft22 is given the material's item first and the new block second, the
                    // opposite order from tile's second recipe.
                    RecipeGen.craft22(() -> materialBlock.get().func_199767_j(), () -> context.get()).func_200473_b(group)
                            .func_200464_a(consumer);
                    RecipeGen.StoneCutting.craft(context, materialBlock).func_218645_a(consumer, name + "_stonecutting");
                });
    }

    public BlockBuilder<StairsBlock, T> stairs(String name, Supplier<Block> material) {
        return stairs(name, material, null);
    }

    public BlockBuilder<StairsBlock, T> stairs(String name, Supplier<Block> material, @Nullable String group) {
        // StairsBlock is given its base state through a lambda, so material.get() runs only when
        // StairsBlock calls that supplier, not when this builder is made.
        return stairs(name, Material.field_151576_e, p -> new StairsBlock(() -> material.get().func_176223_P(), p), material, group);
    }

    public <S extends StairsBlock> BlockBuilder<S, T> stairs(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
        // Follows the same layout as slab, but with dropSelf loot, simpleItem and no reverse
        // recipe; only the crafting and stonecutting recipes are made.
        return block(name, factory).initialProperties(material)
                .properties(p -> p.func_200948_a(2f, 6f))
                .blockstate(BlockStateGen.stairs(name, materialBlock))
                .simpleItem().loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> {
                    RecipeGen.stairs(context, materialBlock).func_200473_b(group).func_200464_a(consumer);
                    RecipeGen.StoneCutting.stairs(context, materialBlock).func_218645_a(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.field_203291_w);
    }

    public BlockBuilder<WallBlock, T> wall(String name, Supplier<Block> material) {
        return wall(name, material, null);
    }

    public BlockBuilder<WallBlock, T> wall(String name, Supplier<Block> material, @Nullable String group) {
        return wall(name, Material.field_151576_e, WallBlock::new, material, group);
    }

    public <S extends WallBlock> BlockBuilder<S, T> wall(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Block> materialBlock, @Nullable String group) {
        // Same shape as slab except for dropSelf loot; the crafting recipe keeps its default id
        // and the stonecutting one is suffixed.
        return block(name, factory).initialProperties(material)
                .properties(p -> p.func_200948_a(2f, 6f))
                .blockstate(BlockStateGen.wall(name, materialBlock))
                .item().model(ItemModelGen.simple()).build()
                .loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> {
                    RecipeGen.wall(context, materialBlock).func_200473_b(group).func_200464_a(consumer);
                    RecipeGen.StoneCutting.wall(context, materialBlock).func_218645_a(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.field_219757_z);
    }

    public Decoration.Builder<StoneButtonBlock> stoneDecoration(String name, Supplier<Block> materialBlock, DyeColor dyeColor, String group) {
        // One operator is shared by all six part kinds. It adds func_235861_h_ and sets the
        // pickaxe as harvest tool.
        NonNullUnaryOperator<AbstractBlock.Properties> properties = p -> p.func_235861_h_().harvestTool(ToolType.PICKAXE);
        // Each setter receives the same operator, so buttons, plates, slabs, stairs, tiles and
        // walls all get identical extra properties.
        return decoration(name, Material.field_151576_e, StoneButtonBlock::new, materialBlock, dyeColor, group)
                .setButtonProperties(properties)
                .setPressurePlateProperties(properties)
                .setSlabProperties(properties)
                .setStairsProperties(properties)
                .setTileProperties(properties)
                .setWallProperties(properties);
    }

    public Decoration.Builder<WoodButtonBlock> woodDecoration(String name, Supplier<Block> materialBlock, DyeColor dyeColor, String group) {
        // Wood parts only set the axe as harvest tool, without the func_235861_h_ call made for
        // stone.
        NonNullUnaryOperator<AbstractBlock.Properties> properties = p -> p.harvestTool(ToolType.AXE);
        return decoration(name, Material.field_151575_d, WoodButtonBlock::new, materialBlock, dyeColor, group)
                .setButtonProperties(properties)
                .setPressurePlateProperties(properties)
                .setSlabProperties(properties)
                .setStairsProperties(properties)
                .setTileProperties(properties)
                .setWallProperties(properties);
    }

    public <S extends AbstractButtonBlock> Decoration.Builder<S> decoration(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> buttonFactory, Supplier<Block> materialBlock, DyeColor dyeColor, String group) {
        // The button factory is the only per-part factory taken here; the returned builder gets
        // everything else from these arguments and this registrate.
        return new Decoration.Builder<>(this, name, material, buttonFactory, materialBlock, dyeColor, group);
    }

    public BlockBuilder<FlowerPotBlock, T> flowerPot(String name, Supplier<Item> material, String group) {
        // The empty pot is constructed with a null first argument and Blocks.field_150350_a as its
        // content supplier.
        return flowerPot(name, p -> new FlowerPotBlock(null, () -> Blocks.field_150350_a, p), material, group);
    }

    public <S extends FlowerPotBlock> BlockBuilder<S, T> flowerPot(String name, NonNullFunction<AbstractBlock.Properties, S> factory, Supplier<Item> material, String group) {
        // Properties and tag match flowerPotted below. The recipe takes material as an item
        // supplier rather than a block.
        return block(name, factory).initialProperties(Material.field_151594_q)
                .properties(p -> p.func_200946_b().func_226896_b_())
                .blockstate(BlockStateGen.flowerPot(this, name))
                .item().model(ItemModelGen.simple()).build()
                .loot(LootTableGen::dropSelf)
                .recipe((context, consumer) -> RecipeGen.flowerPot(context, material).func_200473_b(group)
                        .func_200464_a(consumer))
                .tag(BlockTags.field_200032_i);
    }

    public BlockBuilder<FlowerPotBlock, T> flowerPotted(String name, String resource, Supplier<FlowerPotBlock> materialBlock, Supplier<Block> plant) {
        // getResource is given "block/" + resource, so resource "rose" yields the location for
        // "block/rose". That location, name and plant drive the potted blockstate.
        return flowerPotted(name, p -> new FlowerPotBlock(materialBlock, plant, p))
                .blockstate(BlockStateGen.flowerPotted(getResource("block/" + resource), name, plant));
    }

    public <S extends FlowerPotBlock> BlockBuilder<S, T> flowerPotted(String name, NonNullFunction<AbstractBlock.Properties, S> factory) {
        // No blockstate or item is set here; the four-argument overload adds the blockstate, and
        // no item is registered for potted blocks. After registration each potted block calls
        // addPlant on its empty pot, keyed by the registry name of the block func_220276_d
        // returns, so that pot can map that content to this block. A render layer supplier is
        // added, and loot comes from LootTableGen::flowerPotted.
        return block(name, factory).initialProperties(Material.field_151594_q)
                .properties(p -> p.func_200946_b().func_226896_b_())
                .loot(LootTableGen::flowerPotted)
                .onRegisterAfter(Block.class, callback -> callback.getEmptyPot().addPlant(callback.func_220276_d().getRegistryName(), () -> callback))
                .addLayer(() -> RenderType::func_228643_e_)
                .tag(BlockTags.field_200032_i);
    }

    /**
     * Colors may be empty; they are forwarded unchanged along with Item::new as the factory.
     */
    public ItemBuilder<Item, T> tintItem(String name, int... colors) {
        return tintItem(name, Item::new, colors);
    }

    public <S extends Item> ItemBuilder<S, T> tintItem(String name, NonNullFunction<Item.Properties, S> factory, int... colors) {
        // The color handler is wrapped in a supplier, so ColorGen.item(colors) runs only when that
        // supplier is called, not when the item builder is created.
        return item(name, factory).color(() -> ColorGen.item(colors));
    }
}
