/*
 * Registers a matched set of decorative blocks made from one base block (slab, stairs, wall,
 * button, pressure plate and tile) and returns their entries in one holder that does not change.
 * The nested builder collects the shared name, material, base block, dye color and group, plus
 * optional property tweaks for each block. Then register creates every block through the
 * registrate, giving each one a name suffix and its block tags. The tile is registered last
 * because it needs the slab entry, and the holder is generic because the caller's factory chooses
 * the button's block type.
 */
package jp.talnevex.artansprojectcoremod.common;

import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.common.builder.BaseBuilder;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractButtonBlock;
import net.minecraft.block.Block;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.DyeColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;

/**
 * Holds the six registered entries. Only Builder.register creates instances, because the
 * constructor is private.
 */
public class Decoration<T extends AbstractButtonBlock> {

    public final BlockEntry<SlabBlock> SLAB;
    public final BlockEntry<StairsBlock> STAIRS;
    public final BlockEntry<WallBlock> WALL;
    public final BlockEntry<T> BUTTON;
    public final BlockEntry<PressurePlateBlock> PRESSURE_PLATE;
    public final BlockEntry<TileBlock> TILE;

    private Decoration(
            BlockEntry<SlabBlock> slab
            ,BlockEntry<StairsBlock> stairs
            ,BlockEntry<WallBlock> wall
            ,BlockEntry<T> button
            ,BlockEntry<PressurePlateBlock> pressurePlate
            ,BlockEntry<TileBlock> tile
    ){
        this.SLAB = slab;
        this.STAIRS = stairs;
        this.WALL = wall;
        this.BUTTON = button;
        this.PRESSURE_PLATE = pressurePlate;
        this.TILE = tile;
    }

    public static class Builder<T extends AbstractButtonBlock> extends BaseBuilder<ArtanRegistrate<?>, Decoration> {

        private final String name;
        private final Material material;
        private final Supplier<Block> materialBlock;
        private final DyeColor dyeColor;
        private final String group;
        /**
         * Turns the final button properties into the button block, so the caller decides which
         * AbstractButtonBlock subclass T is.
         */
        private final NonNullFunction<AbstractBlock.Properties, T> buttonFactory;

        /**
         * Each per-block operator starts as identity, so the registrate's default properties stay
         * as they are until a setter replaces the operator. The setters replace the operator and
         * do not chain to it, so only the last call for a block has any effect.
         */
        private NonNullUnaryOperator<AbstractBlock.Properties> slabProperties = p -> p;
        private NonNullUnaryOperator<AbstractBlock.Properties> stairsProperties = p -> p;
        private NonNullUnaryOperator<AbstractBlock.Properties> wallProperties = p -> p;
        private NonNullUnaryOperator<AbstractBlock.Properties> tileProperties = p -> p;
        private NonNullUnaryOperator<AbstractBlock.Properties> pressurePlateProperties = p -> p;
        private NonNullUnaryOperator<AbstractBlock.Properties> buttonProperties = p -> p;

        /**
         * These are the default tag arrays applied in register, and the tile gets an empty array.
         * The constructor replaces all six arrays together when the material matches its check.
         */
        private ITag.INamedTag<Block>[] slabTags = new ITag.INamedTag[]{BlockTags.field_203292_x};
        private ITag.INamedTag<Block>[] stairsTags = new ITag.INamedTag[]{BlockTags.field_203291_w};
        private ITag.INamedTag<Block>[] wallTags = new ITag.INamedTag[]{BlockTags.field_219757_z};
        private ITag.INamedTag<Block>[] tileTags = new ITag.INamedTag[]{};
        private ITag.INamedTag<Block>[] pressurePlateTags = new ITag.INamedTag[]{BlockTags.field_232885_k_};
        private ITag.INamedTag<Block>[] buttonTags = new ITag.INamedTag[]{BlockTags.field_200028_e};

        public Builder(ArtanRegistrate<?> registrate, String name, Material material, NonNullFunction<AbstractBlock.Properties, T> buttonFactory
                , Supplier<Block> materialBlock, DyeColor dyeColor, String group) {
            super(registrate);
            this.name = name;
            this.material = material;
            this.buttonFactory = buttonFactory;
            this.materialBlock = materialBlock;
            this.dyeColor = dyeColor;
            this.group = group;
            // 木材の場合各タグを木のものに変更
            if(this.material == Material.field_151575_d){
                this.slabTags = new ITag.INamedTag[]{BlockTags.field_202895_i};
                this.stairsTags = new ITag.INamedTag[]{BlockTags.field_202894_h};
                this.wallTags = new ITag.INamedTag[]{BlockTags.field_219757_z};
                this.tileTags = new ITag.INamedTag[]{};
                this.pressurePlateTags = new ITag.INamedTag[]{BlockTags.field_202896_j};
                this.buttonTags = new ITag.INamedTag[]{BlockTags.field_200151_d};
            }
        }

        /**
         * Like every setter here, this returns this for chaining and must be called before
         * register, because register reads the fields when it runs.
         */
        public Builder<T> setSlabProperties(NonNullUnaryOperator<AbstractBlock.Properties> slabProperties) {
            this.slabProperties = slabProperties;
            return this;
        }

        public Builder<T> setStairsProperties(NonNullUnaryOperator<AbstractBlock.Properties> stairsProperties) {
            this.stairsProperties = stairsProperties;
            return this;
        }

        public Builder<T> setWallProperties(NonNullUnaryOperator<AbstractBlock.Properties> wallProperties) {
            this.wallProperties = wallProperties;
            return this;
        }

        public Builder<T> setTileProperties(NonNullUnaryOperator<AbstractBlock.Properties> tileProperties) {
            this.tileProperties = tileProperties;
            return this;
        }

        public Builder<T> setPressurePlateProperties(NonNullUnaryOperator<AbstractBlock.Properties> pressurePlateProperties) {
            this.pressurePlateProperties = pressurePlateProperties;
            return this;
        }

        public Builder<T> setButtonProperties(NonNullUnaryOperator<AbstractBlock.Properties> buttonProperties) {
            this.buttonProperties = buttonProperties;
            return this;
        }

        @Override
        public Decoration<T> register() {
            BlockEntry<SlabBlock> slab = registrate.slab(name + "_slab", this.material, SlabBlock::new, materialBlock, group + "_slab")
                    .properties(slabProperties).tag(this.slabTags).register();
            // StairsBlock gets a lambda that reads the base block's state only when it is called.
            // This way materialBlock.get() is not run while the stairs are being registered.
            BlockEntry<StairsBlock> stairs = registrate.stairs(name + "_stairs", this.material, p -> new StairsBlock(() -> this.materialBlock.get().func_176223_P(), p), materialBlock, group + "_stairs")
                    .properties(stairsProperties).tag(this.stairsTags).register();
            BlockEntry<WallBlock> wall = registrate.wall(name + "_wall", this.material, WallBlock::new, materialBlock, group + "_wall")
                    .properties(wallProperties).tag(this.wallTags).register();
            BlockEntry<T> button = registrate.button(name + "_button", buttonFactory, materialBlock, group + "_button")
                    .properties(buttonProperties).tag(this.buttonTags).register();
            // The pressure plate always uses the EVERYTHING sensitivity. Unlike the slab, stairs,
            // wall and tile, it gets no material argument.
            BlockEntry<PressurePlateBlock> pressurePlate = registrate.pressurePlate(name + "_pressure_plate", PressurePlateBlock.Sensitivity.EVERYTHING, materialBlock, group + "_pressure_plate")
                    .properties(pressurePlateProperties).tag(this.pressurePlateTags).register();
            // The tile's registration gets slab::get so it can reach the slab block lazily, which
            // is why the slab variable must be registered before this line. Each TileBlock also
            // receives the builder's dye color.
            BlockEntry<TileBlock> tile = registrate.tile(name + "_tile", this.material, p -> new TileBlock(this.dyeColor, p), materialBlock, slab::get, group + "_tile")
                    .properties(tileProperties).tag(this.tileTags).register();
            // The builder declares a raw Decoration as its product, so this override returns the
            // typed Decoration<T> through a covariant return type.
            return new Decoration<>(slab, stairs, wall, button, pressurePlate, tile);
        }
    }
}
