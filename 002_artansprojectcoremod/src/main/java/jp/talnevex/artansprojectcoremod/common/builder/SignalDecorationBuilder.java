/*
 * Extends the inherited decoration set (slab, vertical slab, stairs, tile) with a button and a
 * pressure plate made from the same material block. F is the builder's own type, so every setter
 * can return self() for chaining. Each setter calls the superclass first and then applies the same
 * value to the button and the pressure plate, which keeps all six parts in step. register()
 * registers the inherited parts, then the button and the pressure plate, and hands all six entries
 * to the factory.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.inject.NonNullSexaFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public abstract class SignalDecorationBuilder<T extends SignalDecorationBuilder.SignalDecoration<B>, P, B extends ButtonBlock, F extends SignalDecorationBuilder<T, P, B, F>> extends DecorationBuilder<DecorationBuilder.Decoration, P, F> {
    protected final ModBlockBuilder<B, F> buttonBlock;
    protected final ModBlockBuilder<PressurePlateBlock, F> pressurePlateBlock;

    protected final ArtanRegistrate<?> owner;
    protected final String name;
    protected final String group;

    /**
     * Builds T from the six registered entries; the superclass is given its own Decoration::new
     * instead.
     */
    protected ISignalDecorationBuilderFactory<B, T> factory;

    protected SignalDecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, ISignalDecorationBuilderFactory<B, T> builderFactory, NonNullFunction<BlockBehaviour.Properties, B> buttonBlockFactory, @Nullable String group) {
        super(owner, parent, name, material, materialBlock, DecorationBuilder.Decoration::new, group);
        this.owner = owner;
        this.factory = builderFactory;
        this.name = name;
        this.group = group;
        // A null group stays null for every part; group "stone" gives "stone_button".
        Function<String, String> groupFunc = (s) -> group == null ? null : group + s;

        // item() lets the button item be tagged; build() returns to the block builder.
        this.buttonBlock = (ModBlockBuilder<B, F>) owner.button(this, name + "_button", buttonBlockFactory, materialBlock, null, groupFunc.apply("_button"))
                .item()
                .tag(ItemTags.f_13171_).build()
                .tag(BlockTags.f_13093_);

        // The pressure plate reacts to Sensitivity.EVERYTHING. Here it gets only a block tag,
        // unlike the button, which also gets an item tag. Both casts depend on this builder being
        // an instance of F.
        this.pressurePlateBlock = (ModBlockBuilder<PressurePlateBlock, F>) owner.pressurePlate(this, name + "_pressure_plate", (p) -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, p), materialBlock, null, groupFunc.apply("_pressure_plate"))
                .tag(BlockTags.f_13099_);
    }

    /**
     * These overrides return the builders set up by the superclass constructor, typed with this
     * class's F.
     */
    @Override
    public ModBlockBuilder<SlabBlock, F> slab() {
        return this.slabBlock;
    }
    @Override
    public ModBlockBuilder<VerticalSlabBlock, F> verticalSlab() {
        return this.verticalSlabBlock;
    }
    @Override
    public ModBlockBuilder<StairBlock, F> stairs() {
        return this.stairsBlock;
    }
    @Override
    public ModBlockBuilder<TileBlock, F> tile() {
        return this.tileBlock;
    }
    public ModBlockBuilder<B, F> button() {
        return this.buttonBlock;
    }
    public ModBlockBuilder<PressurePlateBlock, F> pressurePlate() {
        return this.pressurePlateBlock;
    }

    /**
     * super.color is called first, so the inherited parts are colored before the two added blocks.
     */
    @Override
    public F color(NonNullSupplier<Supplier<BlockColor>> color) {
        super.color(color);
        this.buttonBlock.color(color);
        this.pressurePlateBlock.color(color);
        return self();
    }

    @Override
    public F tag(TagKey<Block>... tags) {
        super.tag(tags);
        this.buttonBlock.tag(tags);
        this.pressurePlateBlock.tag(tags);
        return self();
    }

    @Override
    public F itemTag(TagKey<Item>... tags) {
        super.itemTag(tags);
        // item() opens the block's item builder and build() returns to the block builder; each
        // call to itemTag opens it again.
        this.buttonBlock.item().tag(tags).build();
        this.pressurePlateBlock.item().tag(tags).build();
        return self();
    }

    @Override
    public T register() {
        // The superclass's Decoration is used only to read the four entries it registered.
        final DecorationBuilder.Decoration decoration = super.register();

        BlockEntry<B> button = this.buttonBlock.register();
        BlockEntry<PressurePlateBlock> pressurePlate = this.pressurePlateBlock.register();

        // The arguments must follow the order of the factory's type parameters: slab, vertical
        // slab, stairs, tile, button, pressure plate.
        return factory.apply(decoration.SLAB, decoration.VERTICAL_SLAB, decoration.STAIRS, decoration.TILE, button, pressurePlate);
    }

    @Override
    public F lang(String name) {
        super.lang(name);
        // For example, lang("Granite") gives "Granite Button" and "Granite Pressure Plate".
        this.buttonBlock.lang(name + " Button");
        this.pressurePlateBlock.lang(name + " Pressure Plate");
        return self();
    }

    @Override
    public F jpLang(String name) {
        super.jpLang(name);
        this.buttonBlock.jpLang(name + "のボタン");
        this.pressurePlateBlock.jpLang(name + "の感圧板");
        return self();
    }

    /**
     * Holds the four inherited entries plus the button and pressure plate entries, all set once in
     * the constructor.
     */
    public static class SignalDecoration<T extends ButtonBlock> extends DecorationBuilder.Decoration {
        public final BlockEntry<T> BUTTON;
        public final BlockEntry<PressurePlateBlock> PRESSURE_PLATE;

        public SignalDecoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile, BlockEntry<T> button, BlockEntry<PressurePlateBlock> pressurePlate) {
            super(slab, verticalSlab, stairs, tile);
            this.BUTTON = button;
            this.PRESSURE_PLATE = pressurePlate;
        }
    }

    /**
     * Six-argument factory; L fixes the button block type.
     */
    public interface ISignalDecorationBuilderFactory<L extends ButtonBlock, M> extends NonNullSexaFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, BlockEntry<L>, BlockEntry<PressurePlateBlock>, M> {}
}
