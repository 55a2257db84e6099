/*
 * Supplies a fluent registration API on top of ModRegistrate. Each method starts a builder for one
 * kind of block, item, creative tab or grouped set of blocks, and returns it so the caller can
 * keep configuring it. Most kinds come as a ladder of overloads: short forms fill in defaults such
 * as a null recipe group, a Material constant or a stock constructor; a middle form passes self()
 * as the parent; and the longest form either configures block(parent, name, factory) itself or
 * hands this registrate, as owner, to a static create method of a dedicated builder. Recipe, color
 * and registration lambdas capture their suppliers and read them only when invoked.
 */
package jp.talnevex.artansprojectcoremod;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.block.PlantBlock;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.ArmorItems;
import jp.talnevex.artansprojectcoremod.common.Flower;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.common.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.common.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.common.StoneDecoration;
import jp.talnevex.artansprojectcoremod.common.TreeBlocks;
import jp.talnevex.artansprojectcoremod.common.TreeDecoration;
import jp.talnevex.artansprojectcoremod.common.WoodDecoration;
import jp.talnevex.artansprojectcoremod.common.builder.ArmorItemsBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.FlowerBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.LeavesDecorationBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.PlantBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.SignalStoneDecorationBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.SignalWoodDecorationBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.StoneDecorationBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.TreeBlocksBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.TreeDecorationBuilder;
import jp.talnevex.artansprojectcoremod.common.builder.WoodDecorationBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;
import jp.talnevex.artansprojectcoremod.tabs.CreativeTab;
import jp.talnevex.artansprojectcoremod.tabs.builder.CreativeTabBuilder;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.BlockStateGenUtils;
import jp.talnevex.artansprojectcoremod.utils.BlockUtils;
import jp.talnevex.artansprojectcoremod.utils.ColorGenUtils;
import jp.talnevex.artansprojectcoremod.utils.ItemModelGenUtils;
import jp.talnevex.artansprojectcoremod.utils.LootTableGenUtils;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;
import jp.talnevex.repack.registrate.util.nullness.NonnullType;

import net.minecraft.core.Registry;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

/**
 * Self-typed base: T is the concrete subclass. Overloads that pass self() as parent therefore
 * return builders whose parent type is that subclass, so a chain can return to the subclass's own
 * methods. The class is abstract, and a concrete subclass supplies its mod id through the
 * protected constructor.
 */
abstract public class ArtanRegistrate<T extends ArtanRegistrate<T>> extends ModRegistrate<T> {
    /**
     * Only forwards the mod id to ModRegistrate. This class declares no fields, so any
     * registration state it relies on lives in the superclass.
     */
    protected ArtanRegistrate(String modid) {
        super(modid);
    }

    /**
     * Default tab: label and icon go to CreativeTabBuilder.create with CreativeTab::new as the
     * factory, and the builder comes back for further configuration.
     */
    public CreativeTabBuilder<CreativeTab> tab(String label, NonNullSupplier<ItemStack> icon) {
        return CreativeTabBuilder.create(this, label, icon, CreativeTab::new);
    }

    /**
     * Same as the default tab overload, but the caller's factory lets the builder produce a
     * CreativeTab subclass. This method's own type parameter T shadows the class's T, so inside
     * this signature T means the tab type, not the registrate type.
     */
    public <T extends CreativeTab> CreativeTabBuilder<T> tab(String label, NonNullSupplier<ItemStack> icon, CreativeTabBuilder.ICreativeTabFactory<T> factory) {
        return CreativeTabBuilder.create(this, label, icon, factory);
    }

    /**
     * Shortest plant form. The group defaults to null and is threaded unchanged down to
     * PlantBuilder.create, along with the flower supplier.
     */
    public PlantBuilder<Plant<PlantBlock>, T, PlantBlock> plant(String name, NonNullSupplier<? extends Item> flower) {
        return plant(name, flower, null);
    }

    /**
     * Picks PlantBlock::new as the block factory. That constructor is used as a NonNullBiFunction
     * taking a NonNullSupplier<Item> and block properties, the same shape the longer overloads
     * accept.
     */
    public PlantBuilder<Plant<PlantBlock>, T, PlantBlock> plant(String name, NonNullSupplier<? extends Item> flower, @Nullable String group) {
        return plant(name, flower, PlantBlock::new, group);
    }

    /**
     * Uses Plant::new as the wrapper factory, so the result type is Plant<F> for whichever
     * PlantBlock subtype F the block factory makes.
     */
    public <F extends PlantBlock> PlantBuilder<Plant<F>, T, F> plant(String name, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        return plant(name, Plant::new, flower, plantBlockFactory, group);
    }

    /**
     * Most general form that still uses this registrate as parent. A caller-supplied IPlantFactory
     * can return a Plant subclass S here.
     */
    public <S extends Plant<F>, F extends PlantBlock> PlantBuilder<S, T, F> plant(String name, PlantBuilder.IPlantFactory<F, S> factory, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        // self(), typed T, is passed as parent P. The result's parent type is
        // then T, so the chain can continue on this registrate.
        return plant(self(), name, factory, flower, plantBlockFactory, group);
    }

    /**
     * The parent P only fixes the parent type of the returned builder. This registrate is filled
     * in as owner by the next overload.
     */
    public <S extends Plant<F>, P, F extends PlantBlock> PlantBuilder<S, P, F> plant(P parent, String name, PlantBuilder.IPlantFactory<F, S> factory, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        return plant(this, parent, name, factory, flower, plantBlockFactory, group);
    }

    /**
     * Unique among the families in taking an explicit owner, so another ArtanRegistrate can own
     * the registration while the builder's parent stays P. Every other plant overload ends here,
     * and all arguments reach PlantBuilder.create unchanged.
     */
    public <S extends Plant<F>, P, F extends PlantBlock> PlantBuilder<S, P, F> plant(ArtanRegistrate<?> owner, P parent, String name, PlantBuilder.IPlantFactory<F, S> factory, NonNullSupplier<? extends Item> flower, NonNullBiFunction<NonNullSupplier<Item>, BlockBehaviour.Properties, F> plantBlockFactory, @Nullable String group) {
        return PlantBuilder.create(owner, parent, name, factory, flower, plantBlockFactory, group);
    }


    /**
     * Default effect duration is 9, so flower("rose", effect) behaves exactly like flower("rose",
     * effect, 9).
     */
    public FlowerBuilder<Flower<FlowerBlock>, T, FlowerBlock> flower(String name, MobEffect effect) {
        return flower(name, effect, 9);
    }

    /**
     * The result is wrapped with Flower::new, so the type is Flower<FlowerBlock>.
     */
    public FlowerBuilder<Flower<FlowerBlock>, T, FlowerBlock> flower(String name, MobEffect effect, int effectDuration) {
        // effect and effectDuration are captured by the block factory lambda and reach FlowerBlock
        // unchanged.
        return flower(name, Flower::new, p -> new FlowerBlock(effect, effectDuration, p));
    }

    /**
     * Passes self() as parent, which types the returned builder's parent as T.
     */
    public <S extends Flower<F>, F extends FlowerBlock> FlowerBuilder<S, T, F> flower(String name, FlowerBuilder.IFlowerFactory<F, S> factory, NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory) {
        return flower(self(), name, factory, flowerBlockFactory);
    }

    /**
     * Fills in this registrate as owner; the parent argument only types the result.
     */
    public <S extends Flower<F>, P, F extends FlowerBlock> FlowerBuilder<S, P, F> flower(P parent, String name, FlowerBuilder.IFlowerFactory<F, S> factory, NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory) {
        return flower(this, parent, name, factory, flowerBlockFactory);
    }

    /**
     * Final flower step. Owner, parent, name and both factories go to FlowerBuilder.create
     * unchanged.
     */
    public <S extends Flower<F>, P, F extends FlowerBlock> FlowerBuilder<S, P, F> flower(ArtanRegistrate<?> owner, P parent, String name, FlowerBuilder.IFlowerFactory<F, S> factory, NonNullFunction<BlockBehaviour.Properties, F> flowerBlockFactory) {
        return FlowerBuilder.create(owner, parent, name, factory, flowerBlockFactory);
    }

    /**
     * Stone button with no recipe group; null is forwarded as the group.
     */
    public ModBlockBuilder<StoneButtonBlock, T> stoneButton(String name, NonNullSupplier<Block> material, String renderType) {
        return stoneButton(name, material, renderType, null);
    }

    /**
     * StoneButtonBlock::new is the only thing that differs from woodButton. Both end in the shared
     * button chain, so they get the same properties, generators, loot, recipe and tag.
     */
    public ModBlockBuilder<StoneButtonBlock, T> stoneButton(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return button(name, StoneButtonBlock::new, material, renderType, group);
    }

    /**
     * Wood button with no recipe group; null is forwarded as the group.
     */
    public ModBlockBuilder<WoodButtonBlock, T> woodButton(String name, NonNullSupplier<Block> material, String renderType) {
        return woodButton(name, material, renderType, null);
    }

    /**
     * Wood counterpart of stoneButton, built with WoodButtonBlock::new.
     */
    public ModBlockBuilder<WoodButtonBlock, T> woodButton(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return button(name, WoodButtonBlock::new, material, renderType, group);
    }

    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends ButtonBlock> ModBlockBuilder<S, T> button(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return button(self(), name, factory, material, renderType, group);
    }
    /**
     * Properties start from Material.f_76310_, then m_60910_() and m_60978_(0.5F) are applied. The
     * item() sub-builder takes the button item model and is closed with build() to return to the
     * block builder before loot, recipe and tag are set. The recipe lambda passes the possibly
     * null group to m_126145_ and hands the result to the consumer. The whole chain is returned
     * through a raw, unchecked cast to ModBlockBuilder, so the compiler does not check S or P on
     * the result.
     */
    public <S extends ButtonBlock, P> ModBlockBuilder<S, P> button(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(Material.f_76310_).properties(p -> p.m_60910_().m_60978_(0.5F))
                .blockstate(BlockStateGenUtils.button(renderType, name, material))
                .item().model(ItemModelGenUtils.button(this, name)).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> RecipeGenUtils.button(context, material).m_126145_(group).m_176498_(consumer))
                .tag(BlockTags.f_13093_);
    }

    /**
     * The overloads are told apart by the second argument. A PressurePlateBlock.Sensitivity
     * selects PressurePlateBlock, while an int weight selects WeightedPressurePlateBlock; this
     * form passes a null group.
     */
    public ModBlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, NonNullSupplier<Block> material, String renderType) {
        return pressurePlate(name, sensitivity, material, renderType, null);
    }
    /**
     * The sensitivity is captured by the lambda, so each time the factory runs it builds a
     * PressurePlateBlock with that same sensitivity.
     */
    public ModBlockBuilder<PressurePlateBlock, T> pressurePlate(String name, PressurePlateBlock.Sensitivity sensitivity, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return pressurePlate(name, p -> new PressurePlateBlock(sensitivity, p), material, renderType, group);
    }
    /**
     * Weighted plate with a null group. For example, pressurePlate("plate", 10, m, rt) reaches the
     * weighted lambda with weight 10.
     */
    public ModBlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, NonNullSupplier<Block> material, String renderType) {
        return pressurePlate(name, weight, material, renderType, null);
    }
    public ModBlockBuilder<WeightedPressurePlateBlock, T> pressurePlate(String name, int weight, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        // weight is captured by the lambda and handed to WeightedPressurePlateBlock unchanged.
        return pressurePlate(name, p -> new WeightedPressurePlateBlock(weight, p), material, renderType, group);
    }
    /**
     * Passes self() as parent. The material block is used for both the blockstate generator and
     * the recipe.
     */
    public <S extends BasePressurePlateBlock> ModBlockBuilder<S, T> pressurePlate(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return pressurePlate(self(), name, factory, materialBlock, renderType, group);
    }
    /**
     * Same shape as button, but uses the pressurePlate generators and BlockTags.f_13099_. It calls
     * simpleItem() instead of opening an item sub-builder, so no build() is needed before loot.
     * The result is returned through the same raw, unchecked cast.
     */
    public <S extends BasePressurePlateBlock, P> ModBlockBuilder<S, P> pressurePlate(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory)
                .initialProperties(Material.f_76310_).properties(p -> p.m_60910_().m_60978_(0.5F))
                .blockstate(BlockStateGenUtils.pressurePlate(renderType, name, materialBlock))
                .simpleItem()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> RecipeGenUtils.pressurePlate(context, materialBlock).m_126145_(group).m_176498_(consumer))
                .tag(BlockTags.f_13099_);
    }

    /**
     * Tile with a null group. resource feeds only the blockstate generator, while material feeds
     * only the recipes, so the two can be different blocks.
     */
    public ModBlockBuilder<TileBlock, T> tile(String name, NonNullSupplier<Block> resource, NonNullSupplier<Block> material, String renderType) {
        return tile(name, resource, material, renderType, null);
    }
    /**
     * Defaults the Material to f_76278_ and the block to TileBlock::new.
     */
    public ModBlockBuilder<TileBlock, T> tile(String name, NonNullSupplier<Block> resource, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return tile(name, Material.f_76278_, TileBlock::new, resource, material, renderType, group);
    }
    /**
     * Passes self() as parent; the Material sets initial properties, and materialBlock is the
     * recipe source.
     */
    public <S extends TileBlock> ModBlockBuilder<S, T> tile(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> resource, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return tile(self(), name, material, factory, resource, materialBlock, renderType, group);
    }
    /**
     * Properties start from the given Material, then m_60913_(2.0F, 6.0F) and m_60955_() are
     * applied. ItemTagInit.TILE.get() and BlockTagInit.TILE.get() are evaluated as arguments while
     * this chain is built, not later in a callback. Three recipes are produced from one lambda,
     * and the result is returned through a raw, unchecked cast.
     */
    public <S extends TileBlock, P> ModBlockBuilder<S, P> tile(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> resource, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F).m_60955_())
                .blockstate(BlockStateGenUtils.tile(renderType, name, resource))
                .item().tag(ItemTagInit.TILE.get()).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> {
                    // Main crafting recipe, using the group exactly as given, including null.
                    RecipeGenUtils.tile(context, materialBlock).m_126145_(group).m_176498_(consumer);
                    // craft22 receives a supplier of context.get().m_5456_() and the material. The
                    // group gets the "_reverse" suffix only when it is non-null, because
                    // concatenating null would give "null_reverse"; for example, "bricks" becomes
                    // "bricks_reverse". The name argument is name + "_tile_reverse", so name
                    // "stone" gives "stone_tile_reverse".
                    RecipeGenUtils.craft22(() -> context.get().m_5456_(), materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_tile_reverse");
                    // Stonecutting recipe with no group set, passed name + "_stonecutting" (for
                    // example "stone_stonecutting").
                    RecipeGenUtils.StoneCutting.tile(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
                })
                .tag(BlockTagInit.TILE.get());
    }

    /**
     * Slab with a null group.
     */
    public ModBlockBuilder<SlabBlock, T> slab(String name, NonNullSupplier<Block> material, String renderType) {
        return slab(name, material, renderType, null);
    }
    /**
     * Defaults the Material to f_76278_ and the block to SlabBlock::new.
     */
    public ModBlockBuilder<SlabBlock, T> slab(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return slab(name, Material.f_76278_, SlabBlock::new, material, renderType, group);
    }
    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends SlabBlock> ModBlockBuilder<S, T> slab(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return slab(self(), name, material, factory, materialBlock, renderType, group);
    }
    /**
     * Loot uses LootTableGenUtils::slab rather than dropSelf. The item gets
     * ItemModelGenUtils.simple() and ItemTags.f_13139_, and the block gets BlockTags.f_13031_. The
     * recipe lambda emits three recipes, and the result goes through the raw, unchecked cast.
     */
    public <S extends SlabBlock, P> ModBlockBuilder<S, P> slab(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F))
                .blockstate(BlockStateGenUtils.slab(renderType, name, materialBlock))
                .item().model(ItemModelGenUtils.simple()).tag(ItemTags.f_13139_).build()
                .loot(LootTableGenUtils::slab)
                .recipe((context, consumer) -> {
                    RecipeGenUtils.slab(context, materialBlock).m_126145_(group).m_176498_(consumer);
                    // Reverse recipe named name + "_reverse", for example "granite_slab" gives
                    // "granite_slab_reverse". Its group gets the same null-guarded "_reverse"
                    // suffix as the tile reverse recipe.
                    RecipeGenUtils.slabReverse(context, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_reverse");
                    // Stonecutting recipe keyed name + "_stonecutting", with no group.
                    RecipeGenUtils.StoneCutting.slab(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.f_13031_);
    }

    /**
     * Vertical slab with a null group.
     */
    public ModBlockBuilder<VerticalSlabBlock, T> verticalSlab(String name, NonNullSupplier<Block> material, String renderType) {
        return verticalSlab(name, material, renderType, null);
    }
    /**
     * Defaults the Material to f_76278_ and the block to VerticalSlabBlock::new.
     */
    public ModBlockBuilder<VerticalSlabBlock, T> verticalSlab(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return verticalSlab(name, Material.f_76278_, VerticalSlabBlock::new, material, renderType, group);
    }
    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends VerticalSlabBlock> ModBlockBuilder<S, T> verticalSlab(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return verticalSlab(self(), name, material, factory, materialBlock, renderType, group);
    }
    /**
     * Mirrors slab, including slab loot and the three recipes. The tags come from
     * ItemTagInit.VERTICAL_SLAB and BlockTagInit.VERTICAL_SLAB, whose get() runs while the chain
     * is built.
     */
    public <S extends VerticalSlabBlock, P> ModBlockBuilder<S, P> verticalSlab(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F))
                .blockstate(BlockStateGenUtils.verticalSlab(renderType, name, materialBlock))
                .item().model(ItemModelGenUtils.simple()).tag(ItemTagInit.VERTICAL_SLAB.get()).build()
                .loot(LootTableGenUtils::slab)
                .recipe((context, consumer) -> {
                    RecipeGenUtils.verticalSlab(context, materialBlock).m_126145_(group).m_176498_(consumer);
                    // Reverse recipe named name + "_reverse"; the group is suffixed only when
                    // non-null, as in slab.
                    RecipeGenUtils.verticalSlabReverse(context, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(consumer, name + "_reverse");
                    RecipeGenUtils.StoneCutting.verticalSlab(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
                })
                .tag(BlockTagInit.VERTICAL_SLAB.get());
    }

    /**
     * Stairs with a null group.
     */
    public ModBlockBuilder<StairBlock, T> stairs(String name, NonNullSupplier<Block> material, String renderType) {
        return stairs(name, material, renderType, null);
    }
    /**
     * StairBlock takes a supplier of the base state, built as a lambda around
     * material.get().m_49966_(). Because of this, material is resolved only when that supplier is
     * called, not when this method runs.
     */
    public ModBlockBuilder<StairBlock, T> stairs(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return stairs(name, Material.f_76278_, p -> new StairBlock(() -> material.get().m_49966_(), p), material, renderType, group);
    }
    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends StairBlock> ModBlockBuilder<S, T> stairs(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return stairs(self(), name, material, factory, materialBlock, renderType, group);
    }
    /**
     * Stairs get one crafting and one stonecutting recipe, with no reverse recipe. Loot is
     * dropSelf, the item tag is ItemTags.f_13138_, and the block tag is BlockTags.f_13030_; the
     * result goes through the raw, unchecked cast.
     */
    public <S extends StairBlock, P> ModBlockBuilder<S, P> stairs(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F))
                .blockstate(BlockStateGenUtils.stairs(renderType, name, materialBlock))
                .item().tag(ItemTags.f_13138_).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> {
                    RecipeGenUtils.stairs(context, materialBlock).m_126145_(group).m_176498_(consumer);
                    // Stonecutting recipe named name + "_stonecutting", with no group.
                    RecipeGenUtils.StoneCutting.stairs(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.f_13030_);
    }

    /**
     * Wall with a null group.
     */
    public ModBlockBuilder<WallBlock, T> wall(String name, NonNullSupplier<Block> material, String renderType) {
        return wall(name, material, renderType, null);
    }
    /**
     * Defaults the Material to f_76278_ and the block to WallBlock::new.
     */
    public ModBlockBuilder<WallBlock, T> wall(String name, NonNullSupplier<Block> material, String renderType, @Nullable String group) {
        return wall(name, Material.f_76278_, WallBlock::new, material, renderType, group);
    }
    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends WallBlock> ModBlockBuilder<S, T> wall(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return wall(self(), name, material, factory, materialBlock, renderType, group);
    }
    /**
     * Like stairs, walls get a crafting recipe plus a stonecutting recipe and no reverse recipe.
     * The item uses ItemModelGenUtils.simple() with ItemTags.f_13140_, the block uses
     * BlockTags.f_13032_, and the result is raw-cast.
     */
    public <S extends WallBlock, P> ModBlockBuilder<S, P> wall(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F))
                .blockstate(BlockStateGenUtils.wall(renderType, name, materialBlock))
                .item().model(ItemModelGenUtils.simple()).tag(ItemTags.f_13140_).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> {
                    RecipeGenUtils.wall(context, materialBlock).m_126145_(group).m_176498_(consumer);
                    RecipeGenUtils.StoneCutting.wall(context, materialBlock).m_176500_(consumer, name + "_stonecutting");
                })
                .tag(BlockTags.f_13032_);
    }

    /**
     * Stone decoration defaults are a null group, Material.f_76278_ and StoneDecoration::new. F is
     * a recursive bound on the builder type itself.
     */
    public <F extends StoneDecorationBuilder<StoneDecoration, T, F>> StoneDecorationBuilder<StoneDecoration, T, F> stoneDecoration(String name, NonNullSupplier<Block> materialBlock) {
        return stoneDecoration(name, materialBlock, null);
    }
    /**
     * Fills in Material.f_76278_ and StoneDecoration::new before delegating.
     */
    public <F extends StoneDecorationBuilder<StoneDecoration, T, F>> StoneDecorationBuilder<StoneDecoration, T, F> stoneDecoration(String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return stoneDecoration(name, Material.f_76278_, materialBlock, StoneDecoration::new, group);
    }
    /**
     * Passes self() as parent; StoneDecorationBuilder.create is reached from the next overload.
     */
    public <S extends StoneDecoration, F extends StoneDecorationBuilder<S, T, F>> StoneDecorationBuilder<S, T, F> stoneDecoration(String name, Material material, NonNullSupplier<Block> materialBlock, StoneDecorationBuilder.IStoneDecorationBuilderFactory<S> factory, @Nullable String group) {
        return stoneDecoration(self(), name, material, materialBlock, factory, group);
    }
    public <S extends StoneDecoration, P, F extends StoneDecorationBuilder<S, P, F>> StoneDecorationBuilder<S, P, F> stoneDecoration(P parent, String name, Material material, NonNullSupplier<Block> materialBlock, StoneDecorationBuilder.IStoneDecorationBuilderFactory<S> factory,  @Nullable String group) {
        // The builder is created with this as owner. Callers choose F through the generic
        // parameter.
        return StoneDecorationBuilder.create(this, parent, name, material, materialBlock, factory, group);
    }

    /**
     * Wood decoration with a null group.
     */
    public <F extends WoodDecorationBuilder<WoodDecoration, T, F>> WoodDecorationBuilder<WoodDecoration, T, F> woodDecoration(String name, NonNullSupplier<Block> materialBlock) {
        return woodDecoration(name, materialBlock, null);
    }

    /**
     * Wood decorations default to Material.f_76320_, where stone ones use f_76278_.
     */
    public <F extends WoodDecorationBuilder<WoodDecoration, T, F>> WoodDecorationBuilder<WoodDecoration, T, F> woodDecoration(String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return woodDecoration(name, Material.f_76320_, materialBlock, WoodDecoration::new, group);
    }

    /**
     * Unlike stoneDecoration, this family has a parent-taking overload that still applies the
     * default Material and WoodDecoration::new.
     */
    public <P, F extends WoodDecorationBuilder<WoodDecoration, P, F>> WoodDecorationBuilder<WoodDecoration, P, F> woodDecoration(P parent, String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return woodDecoration(parent, name, Material.f_76320_, materialBlock, WoodDecoration::new, group);
    }

    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends WoodDecoration, F extends WoodDecorationBuilder<S, T, F>> WoodDecorationBuilder<S, T, F> woodDecoration(String name, Material material, NonNullSupplier<Block> materialBlock, WoodDecorationBuilder.IWoodDecorationFactory<S> factory, @Nullable String group) {
        return woodDecoration(self(), name, material, materialBlock, factory, group);
    }

    /**
     * Final step: this registrate becomes the owner, and the other arguments reach
     * WoodDecorationBuilder.create unchanged.
     */
    public <S extends WoodDecoration, P, F extends WoodDecorationBuilder<S, P, F>> WoodDecorationBuilder<S, P, F> woodDecoration(P parent, String name, Material material, NonNullSupplier<Block> materialBlock, WoodDecorationBuilder.IWoodDecorationFactory<S> factory,  @Nullable String group) {
        return WoodDecorationBuilder.create(this, parent, name, material, materialBlock, factory, group);
    }

    /**
     * Signal stone variant with a null group, following the same default ladder as
     * stoneDecoration.
     */
    public <F extends SignalStoneDecorationBuilder<SignalStoneDecoration, T, F>> SignalStoneDecorationBuilder<SignalStoneDecoration, T, F> stoneSignalDecoration(String name, NonNullSupplier<Block> materialBlock) {
        return stoneSignalDecoration(name, materialBlock, null);
    }
    /**
     * Defaults to Material.f_76278_ and SignalStoneDecoration::new.
     */
    public <F extends SignalStoneDecorationBuilder<SignalStoneDecoration, T, F>> SignalStoneDecorationBuilder<SignalStoneDecoration, T, F> stoneSignalDecoration(String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return stoneSignalDecoration(name, Material.f_76278_, materialBlock, SignalStoneDecoration::new, group);
    }
    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends SignalStoneDecoration, F extends SignalStoneDecorationBuilder<S, T, F>> SignalStoneDecorationBuilder<S, T, F> stoneSignalDecoration(String name, Material material, NonNullSupplier<Block> materialBlock, SignalStoneDecorationBuilder.ISignalStoneDecorationBuilderFactory<S> factory, @Nullable String group) {
        return stoneSignalDecoration(self(), name, material, materialBlock, factory, group);
    }
    /**
     * Ends in SignalStoneDecorationBuilder.create with this registrate as owner.
     */
    public <S extends SignalStoneDecoration, P, F extends SignalStoneDecorationBuilder<S, P, F>> SignalStoneDecorationBuilder<S, P, F> stoneSignalDecoration(P parent, String name, Material material, NonNullSupplier<Block> materialBlock, SignalStoneDecorationBuilder.ISignalStoneDecorationBuilderFactory<S> factory,  @Nullable String group) {
        return SignalStoneDecorationBuilder.create(this, parent, name, material, materialBlock, factory, group);
    }

    /**
     * Signal wood variant with a null group.
     */
    public <F extends SignalWoodDecorationBuilder<SignalWoodDecoration, T, F>> SignalWoodDecorationBuilder<SignalWoodDecoration, T, F> woodSignalDecoration(String name, NonNullSupplier<Block> materialBlock) {
        return woodSignalDecoration(name, materialBlock, null);
    }
    /**
     * Defaults to Material.f_76320_ and SignalWoodDecoration::new, matching the plain wood
     * defaults.
     */
    public <F extends SignalWoodDecorationBuilder<SignalWoodDecoration, T, F>> SignalWoodDecorationBuilder<SignalWoodDecoration, T, F> woodSignalDecoration(String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return woodSignalDecoration(name, Material.f_76320_, materialBlock, SignalWoodDecoration::new, group);
    }
    public <P, F extends SignalWoodDecorationBuilder<SignalWoodDecoration, P, F>> SignalWoodDecorationBuilder<SignalWoodDecoration, P, F> woodSignalDecoration(P parent, String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        // The parent overload for signal wood decorations fixes the decoration type to
        // SignalWoodDecoration and the Material to f_76320_.
        return woodSignalDecoration(parent, name, Material.f_76320_, materialBlock, SignalWoodDecoration::new, group);
    }
    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends SignalWoodDecoration, F extends SignalWoodDecorationBuilder<S, T, F>> SignalWoodDecorationBuilder<S, T, F> woodSignalDecoration(String name, Material material, NonNullSupplier<Block> materialBlock, SignalWoodDecorationBuilder.ISignalWoodDecorationBuilderFactory<S> factory, @Nullable String group) {
        return woodSignalDecoration(self(), name, material, materialBlock, factory, group);
    }
    /**
     * Ends in SignalWoodDecorationBuilder.create with this registrate as owner.
     */
    public <S extends SignalWoodDecoration, P, F extends SignalWoodDecorationBuilder<S, P, F>> SignalWoodDecorationBuilder<S, P, F> woodSignalDecoration(P parent, String name, Material material, NonNullSupplier<Block> materialBlock, SignalWoodDecorationBuilder.ISignalWoodDecorationBuilderFactory<S> factory, @Nullable String group) {
        return SignalWoodDecorationBuilder.create(this, parent, name, material, materialBlock, factory, group);
    }
    /**
     * Empty pot. FlowerPotBlock gets null as its first argument and a supplier of Blocks.f_50016_
     * as its content. Here the recipe source is an Item supplier rather than a Block supplier.
     */
    public ModBlockBuilder<FlowerPotBlock, T> flowerPot(String name, NonNullSupplier<Item> material, String group) {
        return flowerPot(name, p -> new FlowerPotBlock(null, () -> Blocks.f_50016_, p), material, group);
    }
    /**
     * Passes self() as parent. The group is forwarded as given to the recipe lambda.
     */
    public <S extends FlowerPotBlock> ModBlockBuilder<S, T> flowerPot(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Item> material, String group) {
        return flowerPot(self(), name, factory, material, group);
    }
    /**
     * Properties start from Material.f_76310_, then m_60966_() and m_60955_() are applied. The
     * blockstate comes from BlockStateGenUtils.flowerPot(this, name), and the block gets
     * BlockTags.f_13045_, the same tag flowerPotted uses. The result is returned through the raw,
     * unchecked cast.
     */
    public <S extends FlowerPotBlock, P> ModBlockBuilder<S, P> flowerPot(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Item> material, String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(Material.f_76310_).properties(p -> p.m_60966_().m_60955_())
                .blockstate(BlockStateGenUtils.flowerPot(this, name))
                .item().model(ItemModelGenUtils.simple()).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> RecipeGenUtils.flowerPot(context, material).m_126145_(group).m_176498_(consumer))
                .tag(BlockTags.f_13045_);
    }
    /**
     * Potted variant: materialBlock is the empty pot and plant is the content, and both suppliers
     * go into FlowerPotBlock. The blockstate is attached after the shared chain returns, passing
     * getResource("block/" + resource) to the generator; for example, resource "rose" gives the
     * argument "block/rose".
     */
    public ModBlockBuilder<FlowerPotBlock, T> flowerPotted(String name, String resource, NonNullSupplier<FlowerPotBlock> materialBlock, NonNullSupplier<Block> plant) {
        return flowerPotted(name, p -> new FlowerPotBlock(materialBlock, plant, p), plant)
                .blockstate(BlockStateGenUtils.flowerPotted(getResource("block/" + resource), name, plant));
    }
    /**
     * This generic form and the parent form below set no blockstate; only the resource overload
     * above adds one.
     */
    public <S extends FlowerPotBlock> ModBlockBuilder<S, T> flowerPotted(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> plant) {
        return flowerPotted(self(), name, factory, plant);
    }
    /**
     * No item, blockstate or recipe is added here, and loot uses LootTableGenUtils::flowerPotted.
     * After Registry.f_122901_ registers, the hook calls addPlant on the block's empty pot. The
     * key is the registry name BlockUtils derives from callback::m_53560_, and the value is a
     * supplier returning the potted block itself.
     */
    public <S extends FlowerPotBlock, P> ModBlockBuilder<S, P> flowerPotted(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> plant) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(Material.f_76310_).properties(p -> p.m_60966_().m_60955_())
                .loot(LootTableGenUtils::flowerPotted)
                // once blocks are registered, link the potted block to its empty pot
                .onRegisterAfter(Registry.f_122901_, callback -> callback.getEmptyPot().addPlant(BlockUtils.getRegistryName(callback::m_53560_), () -> callback))
                .tag(BlockTags.f_13045_);
    }

    /**
     * Plain Item with tint colors; the varargs array is passed through to the color supplier.
     */
    public ModItemBuilder<Item, T> tintItem(String name, int... colors) {
        return tintItem(name, Item::new, colors);
    }
    /**
     * Passes self() as parent so the returned item builder's parent type is T.
     */
    public <S extends Item> ModItemBuilder<S, T> tintItem(String name, NonNullFunction<Item.Properties, S> factory, int... colors) {
        return tintItem(self(), name, factory, colors);
    }
    /**
     * ColorGenUtils.item(colors) is wrapped in a supplier, so it runs only when the builder asks
     * for the color, not when tintItem is called. If the caller passes an explicit array, that
     * same array is captured, so later changes to it are seen. Nothing else is configured: no
     * model, loot or recipe.
     */
    public <S extends Item, P> ModItemBuilder<S, P> tintItem(P parent, String name, NonNullFunction<Item.Properties, S> factory, int... colors) {
        return item(parent, name, factory).color(() -> ColorGenUtils.item(colors));
    }

    /**
     * Plain Block with tint colors, built with Block::new.
     */
    public ModBlockBuilder<Block, T> tintBlock(String name, int... colors) {
        return tintBlock(name, Block::new, colors);
    }
    /**
     * Passes self() as parent so the returned block builder's parent type is T.
     */
    public <S extends Block> ModBlockBuilder<S, T> tintBlock(String name, NonNullFunction<BlockBehaviour.Properties, S> factory, int... colors) {
        return tintBlock(self(), name, factory, colors);
    }
    /**
     * Like tintItem, but uses ColorGenUtils.block. Only the color is set; properties, blockstate,
     * item, loot and tags are left to the caller's chain.
     */
    public <S extends Block, P> ModBlockBuilder<S, P> tintBlock(P parent, String name, NonNullFunction<BlockBehaviour.Properties, S> factory, int... colors) {
        return block(parent, name, factory).color(() -> ColorGenUtils.block(colors));
    }

    /**
     * Fence with a null group. Unlike slab, stairs and wall, the fence takes its Material
     * explicitly rather than defaulting it.
     */
    public ModBlockBuilder<FenceBlock, T> fence(String name, Material material, NonNullSupplier<Block> materialBlock, String renderType) {
        return fence(name, material, materialBlock, renderType, null);
    }
    /**
     * Uses FenceBlock::new as the factory.
     */
    public ModBlockBuilder<FenceBlock, T> fence(String name, Material material, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return fence(name, material, FenceBlock::new, materialBlock, renderType, group);
    }
    /**
     * Passes self() as parent so the result's parent type is T.
     */
    public <S extends FenceBlock> ModBlockBuilder<S, T> fence(String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return fence(self(), name, material, factory, materialBlock, renderType, group);
    }
    /**
     * Properties start from the given Material, then m_60913_(2.0F, 6.0F) is applied. There is a
     * single crafting recipe and no stonecutting recipe, loot is dropSelf, the block tag is
     * BlockTags.f_13039_, and the result is raw-cast.
     */
    public <S extends FenceBlock, P> ModBlockBuilder<S, P> fence(P parent, String name, Material material, NonNullFunction<BlockBehaviour.Properties, S> factory, NonNullSupplier<Block> materialBlock, String renderType, @Nullable String group) {
        return (ModBlockBuilder) block(parent, name, factory).initialProperties(material).properties(p -> p.m_60913_(2.0F, 6.0F))
                .blockstate(BlockStateGenUtils.fence(renderType, name, materialBlock))
                .item().model(ItemModelGenUtils.simple()).build()
                .loot(LootTableGenUtils::dropSelf)
                .recipe((context, consumer) -> RecipeGenUtils.fence(context, materialBlock).m_126145_(group).m_176498_(consumer))
                .tag(BlockTags.f_13039_);
    }

    /**
     * Tree set built with TreeBlocks::new. The plank color, wood color and grower are forwarded
     * unchanged.
     */
    public TreeBlocksBuilder<TreeBlocks, T> tree(String name, MaterialColor plankColor, MaterialColor woodColor, AbstractTreeGrower pTreeGrower) {
        return tree(name, plankColor, woodColor, pTreeGrower, TreeBlocks::new);
    }
    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends TreeBlocks> TreeBlocksBuilder<S, T> tree(String name, MaterialColor plankColor, MaterialColor woodColor, AbstractTreeGrower pTreeGrower, TreeBlocksBuilder.ITreeBlocksFactory<S> factory) {
        return tree(self(), name, plankColor, woodColor, pTreeGrower, factory);
    }
    /**
     * Hands this registrate as owner to TreeBlocksBuilder.create.
     */
    public <S extends TreeBlocks, P> TreeBlocksBuilder<S, P> tree(P parent, String name, MaterialColor plankColor, MaterialColor woodColor, AbstractTreeGrower pTreeGrower, TreeBlocksBuilder.ITreeBlocksFactory<S> factory) {
        return TreeBlocksBuilder.create(this, parent, name, plankColor, woodColor, pTreeGrower, factory);
    }
    /**
     * Tree decoration built with TreeDecoration::new and a null group.
     */
    public TreeDecorationBuilder<TreeDecoration, T> treeDecoration(String name, TreeBlocks treeBlocks) {
        return treeDecoration(name, treeBlocks, TreeDecoration::new, null);
    }
    /**
     * Same as the overload above, with an explicit group.
     */
    public TreeDecorationBuilder<TreeDecoration, T> treeDecoration(String name, TreeBlocks treeBlocks, String group) {
        return treeDecoration(name, treeBlocks, TreeDecoration::new, group);
    }
    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends TreeDecoration> TreeDecorationBuilder<S, T> treeDecoration(String name, TreeBlocks treeBlocks, TreeDecorationBuilder.ITreeDecorationFactory<S> factory, String group) {
        return treeDecoration(self(), name, treeBlocks, factory, group);
    }
    public <S extends TreeDecoration, P> TreeDecorationBuilder<S, P> treeDecoration(@NonnullType P parent, String name, TreeBlocks treeBlocks, TreeDecorationBuilder.ITreeDecorationFactory<S> factory, String group) {
        return TreeDecorationBuilder.create(this, parent, name, treeBlocks, factory, group);
    }

    /**
     * Leaves decoration with a null group.
     */
    public <F extends LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, T, F>> LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, T, F> leavesDecoration(String name, NonNullSupplier<Block> materialBlock) {
        return leavesDecoration(name, materialBlock, null);
    }
    /**
     * Defaults to Material.f_76274_ and the nested LeavesDecorationBuilder.LeavesDecoration::new.
     */
    public <F extends LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, T, F>> LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, T, F> leavesDecoration(String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return leavesDecoration(name, Material.f_76274_, materialBlock, LeavesDecorationBuilder.LeavesDecoration::new, group);
    }
    /**
     * Parent-taking overload that still applies the leaves defaults, like the one woodDecoration
     * has.
     */
    public <P, F extends LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, P, F>> LeavesDecorationBuilder<LeavesDecorationBuilder.LeavesDecoration, P, F> leavesDecoration(P parent, String name, NonNullSupplier<Block> materialBlock, @Nullable String group) {
        return leavesDecoration(parent, name, Material.f_76274_, materialBlock, LeavesDecorationBuilder.LeavesDecoration::new, group);
    }
    /**
     * Passes self() as parent so the builder's parent type is T.
     */
    public <S extends LeavesDecorationBuilder.LeavesDecoration, F extends LeavesDecorationBuilder<S, T, F>> LeavesDecorationBuilder<S, T, F> leavesDecoration(String name, Material material, NonNullSupplier<Block> materialBlock, LeavesDecorationBuilder.ILeavesDecorationBuilderFactory<S> factory, @Nullable String group) {
        return leavesDecoration(self(), name, material, materialBlock, factory, group);
    }
    /**
     * Ends in LeavesDecorationBuilder.create with this registrate as owner.
     */
    public <S extends LeavesDecorationBuilder.LeavesDecoration, P, F extends LeavesDecorationBuilder<S, P, F>> LeavesDecorationBuilder<S, P, F> leavesDecoration(P parent, String name, Material material, NonNullSupplier<Block> materialBlock, LeavesDecorationBuilder.ILeavesDecorationBuilderFactory<S> factory,  @Nullable String group) {
        return LeavesDecorationBuilder.create(this, parent, name, material, materialBlock, factory, group);
    }

    /**
     * Armor defaults: ArmorItem::new for each piece, ArmorItems::new for the set, and a null
     * netherite-upgrade base.
     */
    public ArmorItemsBuilder<ArmorItems<ArmorItem>, T, ArmorItem> armorItems(String name, ArmorMaterial material) {
        return armorItems(name, material, ArmorItem::new);
    }
    /**
     * The netherite-upgrade base may be null. A bare null literal here matches several
     * three-argument overloads and will not compile, so use the two-argument form instead.
     */
    public ArmorItemsBuilder<ArmorItems<ArmorItem>, T, ArmorItem> armorItems(String name, ArmorMaterial material, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return armorItems(name, material, ArmorItem::new, netheriteUpgradeBaseArmorItems);
    }
    /**
     * Custom piece factory; the set is built with the ArmorItems<F>::new constructor reference.
     */
    public <F extends ArmorItem> ArmorItemsBuilder<ArmorItems<F>, T, F> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemFactory<F> armorItemFactory) {
        return armorItems(name, material, armorItemFactory, ArmorItems<F>::new);
    }
    /**
     * Custom piece factory with a given netherite-upgrade base.
     */
    public <F extends ArmorItem> ArmorItemsBuilder<ArmorItems<F>, T, F> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemFactory<F> armorItemFactory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return armorItems(name, material, armorItemFactory, ArmorItems<F>::new, netheriteUpgradeBaseArmorItems);
    }
    /**
     * Custom set factory with stock ArmorItem pieces and no netherite-upgrade base.
     */
    public <S extends ArmorItems<ArmorItem>> ArmorItemsBuilder<S, T, ArmorItem> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemsFactory<S, ArmorItem> factory) {
        return armorItems(name, material, ArmorItem::new, factory);
    }
    /**
     * Custom set factory with stock pieces and a given netherite-upgrade base.
     */
    public <S extends ArmorItems<ArmorItem>> ArmorItemsBuilder<S, T, ArmorItem> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemsFactory<S, ArmorItem> factory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return armorItems(name, material, ArmorItem::new, factory, netheriteUpgradeBaseArmorItems);
    }
    /**
     * The overloads without a netherite-upgrade base end here, and this one passes null for it.
     */
    public <S extends ArmorItems<F>, F extends ArmorItem> ArmorItemsBuilder<S, T, F> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemFactory<F> armorItemFactory, ArmorItemsBuilder.IArmorItemsFactory<S, F> factory) {
        return armorItems(self(), name, material, armorItemFactory, factory, null);
    }
    /**
     * The overloads with a netherite-upgrade base end here, passing self() as parent.
     */
    public <S extends ArmorItems<F>, F extends ArmorItem> ArmorItemsBuilder<S, T, F> armorItems(String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemFactory<F> armorItemFactory, ArmorItemsBuilder.IArmorItemsFactory<S, F> factory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return armorItems(self(), name, material, armorItemFactory, factory, netheriteUpgradeBaseArmorItems);
    }
    /**
     * Final step: this registrate becomes the owner, and the piece factory, set factory and
     * nullable base go to ArmorItemsBuilder.create unchanged.
     */
    public <S extends ArmorItems<F>, P, F extends ArmorItem> ArmorItemsBuilder<S, P, F> armorItems(P parent, String name, ArmorMaterial material, ArmorItemsBuilder.IArmorItemFactory<F> armorItemFactory, ArmorItemsBuilder.IArmorItemsFactory<S, F> factory, @Nullable ArmorItems<?> netheriteUpgradeBaseArmorItems) {
        return ArmorItemsBuilder.create(this, parent, name, material, armorItemFactory, factory, netheriteUpgradeBaseArmorItems);
    }
}
