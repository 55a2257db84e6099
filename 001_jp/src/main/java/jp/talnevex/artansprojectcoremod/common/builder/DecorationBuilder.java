/*
 * Declares a family of seven blocks made from one material block: slab, vertical slab, stairs,
 * wall, button, pressure plate and tile. The constructor creates a child builder for each one
 * through the owner, passing this builder as the parent, so a child's build() returns here and the
 * chain can go on to the next child. The color, tag, itemTag, lang and jpLang methods apply the
 * same setting to all seven children. All configuration has to come before register(), which
 * registers the seven blocks and passes their entries to the factory to produce the combined
 * result T.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.gen.ItemModelGen;
import jp.talnevex.artansprojectcoremod.gen.RecipeGen;
import jp.talnevex.artansprojectcoremod.inject.NonNullSeptiFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * T is what the factory builds from the seven entries, P is the outer parent returned by build(),
 * and F is the button block class chosen by the caller.
 */
public class DecorationBuilder<T extends Decoration<F>, P, F extends ButtonBlock> extends BaseBuilder<T, P, DecorationBuilder<T, P, F>> {

    /**
     * All seven child builders are created once, in the constructor, so every accessor and fan-out
     * call works on the same instances and settings accumulate.
     */
    protected final ModBlockBuilder<SlabBlock, DecorationBuilder<T, P, F>> slabBlock;
    protected final ModBlockBuilder<VerticalSlabBlock, DecorationBuilder<T, P, F>> verticalSlabBlock;
    protected final ModBlockBuilder<StairBlock, DecorationBuilder<T, P, F>> stairsBlock;
    protected final ModBlockBuilder<WallBlock, DecorationBuilder<T, P, F>> wallBlock;
    protected final ModBlockBuilder<F, DecorationBuilder<T, P, F>> buttonBlock;
    protected final ModBlockBuilder<PressurePlateBlock, DecorationBuilder<T, P, F>> pressurePlateBlock;
    protected final ModBlockBuilder<TileBlock, DecorationBuilder<T, P, F>> tileBlock;

    protected final ArtanRegistrate<?> owner;
    protected final String name;
    protected final String group;
    /**
     * Called only in register(), with the seven entries in the order its type parameters list
     * them.
     */
    protected IDecorationFactory<F, T> factory;

    /**
     * Each child's id is name plus a fixed suffix, so "granite" gives "granite_slab",
     * "granite_stairs", "granite_tile" and so on.
     */
    protected DecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock,
                                IDecorationFactory<F, T> factory, NonNullFunction<BlockBehaviour.Properties, F> buttonBlockFactory, @Nullable String group) {
        super(parent);
        this.owner = owner;
        this.factory = factory;
        this.name = name;
        this.group = group;
        // A null group stays null for every child; a group such as "granite" becomes
        // "granite_slab", "granite_wall" and so on.
        Function<String, String> groupFunc = s -> group == null ? null : group + s;
        slabBlock = owner.slab(this, name + "_slab", material, SlabBlock::new, materialBlock, groupFunc.apply("_slab"));
        verticalSlabBlock = owner.verticalSlab(this, name + "_vertical_slab", material, VerticalSlabBlock::new, materialBlock, groupFunc.apply("_vertical_slab"));
        // materialBlock is not read here: the supplier handed to StairBlock reads it only when the
        // stair block asks for the base state.
        stairsBlock = owner.stairs(this, name + "_stairs", material,
                p -> new StairBlock(() -> materialBlock.get().m_49966_(), p), materialBlock, groupFunc.apply("_stairs"));
        wallBlock = owner.wall(this, name + "_wall", material, WallBlock::new, materialBlock, groupFunc.apply("_wall"));
        // The button takes no Material argument, and its block class comes from the caller's
        // buttonBlockFactory.
        buttonBlock = owner.button(this, name + "_button", buttonBlockFactory, materialBlock, groupFunc.apply("_button"));
        // Every pressure plate built here uses Sensitivity.EVERYTHING, whatever the material.
        pressurePlateBlock = owner.pressurePlate(this, name + "_pressure_plate", p -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, p), materialBlock, groupFunc.apply("_pressure_plate"));
        tileBlock = owner.tile(this, name + "_tile", material, TileBlock::new, materialBlock, materialBlock, groupFunc.apply("_tile"));
    }


    /**
     * Returns the builder with only what the owner's factory methods set up; no tags or extra
     * properties are added.
     */
    public static <T extends Decoration<F>, P, F extends ButtonBlock> DecorationBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent,
                          String name, Material material, NonNullSupplier<Block> materialBlock,
                          IDecorationFactory<F, T> factory, NonNullFunction<BlockBehaviour.Properties, F> buttonBlockFactory, @Nullable String group) {
        return new DecorationBuilder<>(owner, parent, name, material, materialBlock, factory, buttonBlockFactory, group);
    }

    /**
     * Gives every child the same SoundType; all children except the pressure plate and button also
     * get m_60999_. Each build() returns to this builder, so the chain moves from child to child.
     * The final tag call passes through the fan-out tag method, so it reaches all seven.
     */
    public static <T extends Decoration<StoneButtonBlock>, P> DecorationBuilder<T, P, StoneButtonBlock> createStone(ArtanRegistrate<?> owner, P parent,
                          String name, NonNullSupplier<Block> materialBlock, IDecorationFactory<StoneButtonBlock, T> factory,
                                                                                                                   @Nullable String group) {
        return create(owner, parent, name, Material.f_76278_, materialBlock, factory, StoneButtonBlock::new, group)
                .slab().tag(BlockTags.f_13031_)
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_())
                    .build()
                .verticalSlab().tag(TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("vertical_slab")))
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_())
                    .build()
                .stairs().tag(BlockTags.f_13030_)
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_())
                    .build()
                .wall().tag(BlockTags.f_13032_)
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_())
                    .build()
                .pressurePlate().tag(BlockTags.f_13099_)
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_))
                    .build()
                .button().tag(BlockTags.f_13093_)
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_))
                    .build()
                .tile().tag(TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("tile")))
                    .properties(p -> p
                            .m_60918_(SoundType.f_56742_)
                            .m_60999_())
                    .build()
                .tag(BlockTags.f_144282_);
    }

    /**
     * Each call returns the same child builder, so repeated calls add to its configuration instead
     * of starting over.
     */
    public ModBlockBuilder<SlabBlock, DecorationBuilder<T, P, F>> slab() {
        return slabBlock;
    }

    public ModBlockBuilder<VerticalSlabBlock, DecorationBuilder<T, P, F>> verticalSlab() {
        return verticalSlabBlock;
    }

    public ModBlockBuilder<StairBlock, DecorationBuilder<T, P, F>> stairs() {
        return stairsBlock;
    }

    public ModBlockBuilder<WallBlock, DecorationBuilder<T, P, F>> wall() {
        return wallBlock;
    }

    public ModBlockBuilder<F, DecorationBuilder<T, P, F>> button() {
        return buttonBlock;
    }

    public ModBlockBuilder<PressurePlateBlock, DecorationBuilder<T, P, F>> pressurePlate() {
        return pressurePlateBlock;
    }

    public ModBlockBuilder<TileBlock, DecorationBuilder<T, P, F>> tile() {
        return tileBlock;
    }

    /**
     * The same color supplier goes to all seven children; it is wrapped twice, so nothing is
     * resolved at this point.
     */
    public DecorationBuilder<T, P, F> color(NonNullSupplier<Supplier<BlockColor>> color) {
        slabBlock.color(color);
        verticalSlabBlock.color(color);
        stairsBlock.color(color);
        wallBlock.color(color);
        buttonBlock.color(color);
        pressurePlateBlock.color(color);
        tileBlock.color(color);
        return this;
    }

    /**
     * Adds every given block tag to each of the seven children.
     */
    public DecorationBuilder<T, P, F> tag(TagKey<Block>... tags) {
        slabBlock.tag(tags);
        verticalSlabBlock.tag(tags);
        stairsBlock.tag(tags);
        wallBlock.tag(tags);
        buttonBlock.tag(tags);
        pressurePlateBlock.tag(tags);
        tileBlock.tag(tags);
        return this;
    }

    /**
     * The slab, vertical slab and wall items also get a simple item model, and the button gets a
     * button model keyed by name + "_button". Stairs, pressure plate and tile keep whatever item
     * model their builders already have. Each item builder is closed with build() and so returns
     * to its block builder.
     */
    public DecorationBuilder<T, P, F> itemTag(TagKey<Item>... tags) {
        slabBlock.item().model(ItemModelGen.simple()).tag(tags).build();
        verticalSlabBlock.item().model(ItemModelGen.simple()).tag(tags).build();
        stairsBlock.item().tag(tags).build();
        wallBlock.item().model(ItemModelGen.simple()).tag(tags).build();
        buttonBlock.item().model(ItemModelGen.button(owner, name + "_button")).tag(tags).build();
        pressurePlateBlock.item().tag(tags).build();
        tileBlock.item().tag(tags).build();
        return this;
    }

    @Override
    public T register() {
        BlockEntry<SlabBlock> slab = slabBlock.register();
        BlockEntry<VerticalSlabBlock> verticalSlab = verticalSlabBlock.register();
        BlockEntry<StairBlock> stairs = stairsBlock.register();
        BlockEntry<WallBlock> wall = wallBlock.register();
        BlockEntry<F> button = buttonBlock.register();
        BlockEntry<PressurePlateBlock> pressurePlate = pressurePlateBlock.register();
        BlockEntry<TileBlock> tile = tileBlock.recipe((context, consumer) -> {
            // A null group is passed through as null; otherwise the recipe group is group +
            // "_tile".
            RecipeGen.tile(context, slab::get).m_142409_(group == null ? null : group + "_tile").m_176498_(consumer);
            // This recipe and the stonecutting one are saved under explicit ids, name +
            // "_tile_reverse" and name + "_tile_stonecutting", while the first recipe is saved
            // without one.
            RecipeGen.craft22(() -> context.get().m_5456_(), slab::get).m_142409_(group == null ? null : group + "_tile_reverse").m_176500_(consumer, name + "_tile_reverse");
            RecipeGen.StoneCutting.tile(context, slab::get).m_176500_(consumer, name + "_tile_stonecutting");
        }).register();
        // The argument order has to match IDecorationFactory's type parameters: slab, vertical
        // slab, stairs, wall, button, pressure plate, tile.
        return factory.apply(slab, verticalSlab, stairs, wall, button, pressurePlate, tile);
    }

    @Override
    public DecorationBuilder<T, P, F> lang(String name) {
        slabBlock.lang(name + " Slab");
        verticalSlabBlock.lang(name + " Vertical Slab");
        stairsBlock.lang(name + " Stairs");
        wallBlock.lang(name + " Wall");
        buttonBlock.lang(name + " Button");
        pressurePlateBlock.lang(name + " Pressure Plate");
        tileBlock.lang(name + " Tile");
        return this;
    }

    @Override
    public DecorationBuilder<T, P, F> jpLang(String name) {
        slabBlock.jpLang(name + "のハーフブロック");
        verticalSlabBlock.jpLang(name + "の縦ハーフブロック");
        stairsBlock.jpLang(name + "の階段");
        wallBlock.jpLang(name + "の塀");
        buttonBlock.jpLang(name + "のボタン");
        pressurePlateBlock.jpLang(name + "の感圧板");
        tileBlock.jpLang(name + "のタイル");
        return this;
    }


    /**
     * A seven-argument function that turns the registered entries into the result M; L is the
     * button block class.
     */
    public interface IDecorationFactory<L extends ButtonBlock, M> extends NonNullSeptiFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>,
            BlockEntry<StairBlock>, BlockEntry<WallBlock>, BlockEntry<L>,
            BlockEntry<PressurePlateBlock>, BlockEntry<TileBlock>, M> {
    }
}
