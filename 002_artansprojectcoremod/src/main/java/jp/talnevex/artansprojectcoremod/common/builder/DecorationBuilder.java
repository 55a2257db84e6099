/*
 * Builds a family of four decoration blocks (slab, vertical slab, stairs and tile) from one base
 * block, each with its own block item, tags and optional recipe group. A factory then turns the
 * four registered entries into the caller's result type. The constructor creates all four
 * sub-builders at once through the owner. Later calls to color, tag, itemTag, lang and jpLang pass
 * the same settings to each sub-builder and return this builder for chaining. register comes last
 * and registers the slab before the tile, because the tile's recipes read the registered slab.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.inject.NonNullQuaterFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.material.Material;

/**
 * T is the result the factory builds, P the parent builder, and F the concrete builder type that
 * self() returns so calls can be chained.
 */
public abstract class DecorationBuilder<T extends DecorationBuilder.Decoration, P, F extends DecorationBuilder<T, P, F>> extends BaseBuilder<T, P, F> {
    protected final ModBlockBuilder<SlabBlock, F> slabBlock;
    protected final ModBlockBuilder<VerticalSlabBlock, F> verticalSlabBlock;
    protected final ModBlockBuilder<StairBlock, F> stairsBlock;
    protected final ModBlockBuilder<TileBlock, F> tileBlock;

    protected final String name;
    protected final String group;
    /**
     * Receives the four registered entries in the order slab, vertical slab, stairs, tile and
     * builds T from them.
     */
    protected final INoSignalDecorationFactory<T> factory;

    protected DecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material initialMaterial, NonNullSupplier<Block> materialBlock, INoSignalDecorationFactory<T> factory, @Nullable String group) {
        super(parent);
        this.factory = factory;
        this.name = name;
        this.group = group;

        // Gives each block its recipe group by adding a suffix to the shared group, so group
        // "stone" yields "stone_slab" for the slab, while a null group stays null for every block.
        Function<String, String> groupFunc = (s) -> group == null ? null : group + s;

        // Block ids are the name plus a suffix, so name "marble" gives "marble_slab". The raw cast
        // stores each sub-builder with parent type F, and each item is tagged and built before the
        // block tag is added.
        slabBlock = (ModBlockBuilder) owner.slab(this, name + "_slab", initialMaterial, SlabBlock::new, materialBlock, null, groupFunc.apply("_slab"))
                .item().tag(ItemTags.f_13139_).build()
                .tag(BlockTags.f_13031_);

        verticalSlabBlock = (ModBlockBuilder) owner.verticalSlab(this, name + "_vertical_slab", initialMaterial, VerticalSlabBlock::new, materialBlock, null, groupFunc.apply("_vertical_slab"))
                .item().tag(ItemTagInit.VERTICAL_SLAB.get()).build()
                .tag(BlockTagInit.VERTICAL_SLAB.get());

        // The stairs read the base block's state through a supplier, so the base block is only
        // looked up when the stairs block is created, not while this builder is constructed.
        stairsBlock = (ModBlockBuilder) owner.stairs(this, name + "_stairs", initialMaterial, p -> new StairBlock(() -> materialBlock.get().m_49966_(), p), materialBlock, null, groupFunc.apply("_stairs"))
                .item().tag(ItemTags.f_13138_).build()
                .tag(BlockTags.f_13030_);

        tileBlock = (ModBlockBuilder) owner.tile(this, name + "_tile", initialMaterial, TileBlock::new, materialBlock, materialBlock, null, groupFunc.apply("_tile"))
                .item().tag(ItemTagInit.TILE.get()).build()
                .tag(BlockTagInit.TILE.get());
    }

    public ModBlockBuilder<SlabBlock, F> slab() {
        return slabBlock;
    }

    public ModBlockBuilder<VerticalSlabBlock, F> verticalSlab() {
        return verticalSlabBlock;
    }

    public ModBlockBuilder<StairBlock, F> stairs() {
        return stairsBlock;
    }

    public ModBlockBuilder<TileBlock, F> tile() {
        return tileBlock;
    }

    /**
     * Applies one color supplier to all four blocks. A single block can still be configured on its
     * own through slab(), stairs() and the other accessors.
     */
    public F color(NonNullSupplier<Supplier<BlockColor>> color) {
        slabBlock.color(color);
        verticalSlabBlock.color(color);
        stairsBlock.color(color);
        tileBlock.color(color);
        return self();
    }

    public F tag(TagKey<Block>... tags) {
        slabBlock.tag(tags);
        verticalSlabBlock.tag(tags);
        stairsBlock.tag(tags);
        tileBlock.tag(tags);
        return self();
    }

    /**
     * Adds these item tags to all four block items by reopening and rebuilding each item builder.
     */
    public F itemTag(TagKey<Item>... tags) {
        slabBlock.item().tag(tags).build();
        verticalSlabBlock.item().tag(tags).build();
        stairsBlock.item().tag(tags).build();
        tileBlock.item().tag(tags).build();
        return self();
    }

    @Override
    public T register() {
        // The slab must be registered before the tile, because the tile's recipe lambda reads the
        // slab through slab::get.
        var slab = slabBlock.register();
        var verticalSlab = verticalSlabBlock.register();
        var stairs = stairsBlock.register();
        var tile = tileBlock
                .recipe((context, consumer) -> {
                    RecipeGenUtils.tile(context, slab::get).m_126145_(group == null ? null : group + "_tile")
                            .m_176498_(consumer);
                    RecipeGenUtils.craft22(RecipeCategory.BUILDING_BLOCKS, () -> context.get().m_5456_(), slab::get).m_126145_(group == null ? null : group + "_tile_reverse")
                            .m_176500_(consumer, this.name + "_tile_reverse");
                })
                .register();
        return factory.apply(slab, verticalSlab, stairs, tile);
    }

    @Override
    public F lang(String name) {
        // Adds English suffixes, so lang("Marble") gives "Marble Slab", "Marble Vertical Slab",
        // "Marble Stairs" and "Marble Tile".
        this.slabBlock.lang(name + " Slab");
        this.verticalSlabBlock.lang(name + " Vertical Slab");
        this.stairsBlock.lang(name + " Stairs");
        this.tileBlock.lang(name + " Tile");
        return self();
    }

    @Override
    public F jpLang(String name) {
        this.slabBlock.jpLang(name + "のハーフブロック");
        this.verticalSlabBlock.jpLang(name + "の縦ハーフブロック");
        this.stairsBlock.jpLang(name + "の階段");
        this.tileBlock.jpLang(name + "のタイル");
        return self();
    }

    /**
     * A four-argument function type that fixes the order slab, vertical slab, stairs, tile.
     * Decoration's constructor has this same shape, so Decoration::new can serve as a factory.
     */
    public interface INoSignalDecorationFactory<M> extends NonNullQuaterFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, M> {
    }

    /**
     * Holds the four registered entries. Any subclass can be used as T, because T's bound is
     * Decoration.
     */
    public static class Decoration {
        public final BlockEntry<SlabBlock> SLAB;
        public final BlockEntry<VerticalSlabBlock> VERTICAL_SLAB;
        public final BlockEntry<StairBlock> STAIRS;
        public final BlockEntry<TileBlock> TILE;

        public Decoration(BlockEntry<SlabBlock> slab, BlockEntry<VerticalSlabBlock> verticalSlab, BlockEntry<StairBlock> stairs, BlockEntry<TileBlock> tile) {
            SLAB = slab;
            VERTICAL_SLAB = verticalSlab;
            STAIRS = stairs;
            TILE = tile;
        }
    }
}
