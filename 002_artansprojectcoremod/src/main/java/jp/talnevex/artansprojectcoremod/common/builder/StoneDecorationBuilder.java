/*
 * Builds the stone decoration set for one material: the slab, vertical slab, stairs and tile
 * builders from DecorationBuilder, plus a wall builder created here. The constructor gives every
 * part the same properties lambda and tags the wall. The overridden color, tag, itemTag, lang and
 * jpLang methods pass each setting to the parent's parts and then to the wall. register builds all
 * five parts and passes their entries to the supplied factory, which produces the caller's
 * StoneDecoration type.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.StoneDecoration;
import jp.talnevex.artansprojectcoremod.inject.NonNullQuinqueFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.utils.ItemModelGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.material.Material;

public class StoneDecorationBuilder<T extends StoneDecoration, P, F extends StoneDecorationBuilder<T, P, F>> extends DecorationBuilder<DecorationBuilder.Decoration, P, F> {

    /**
     * Assigned in the constructor before tag is called there, since the tag override also writes
     * to this field.
     */
    protected final ModBlockBuilder<WallBlock, F> wallBlock;
    protected final String name, group;
    /**
     * Receives the five registered entries in the order slab, vertical slab, stairs, tile, wall.
     */
    protected final IStoneDecorationBuilderFactory<T> factory;

    protected StoneDecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, IStoneDecorationBuilderFactory<T> factory, @Nullable String group) {
        super(owner, parent, name, material, materialBlock, Decoration::new, group);
        this.factory = factory;
        this.name = name;
        this.group = group;
        // Keeps a null group null instead of producing "null_wall".
        final Function<String, String> groupFunc = s -> group == null ? null : group + s;
        // The wall gets its own group suffix, the shared properties, and item and block tags. The
        // raw cast fits the builder returned by owner.wall into the F-typed field.
        wallBlock = (ModBlockBuilder) owner.wall(this, name + "_wall", material, WallBlock::new, materialBlock, null, groupFunc.apply("_wall")).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_()).item().tag(ItemTags.f_13140_).build().tag(BlockTags.f_13032_);

        // Runs after wallBlock is set, because the override passes the tag to the wall as well as
        // to the parent's parts.
        tag(BlockTags.f_144282_);

        // Only properties are set on these four parts here; this class adds no per-part tags or
        // recipes for them.
        slab().properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        verticalSlab().properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        stairs().properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        tile().properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
    }

    public static <T extends StoneDecoration, P, F extends StoneDecorationBuilder<T, P, F>> StoneDecorationBuilder<T, P, F>  create(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, IStoneDecorationBuilderFactory<T> factory, @Nullable String group) {
        return new StoneDecorationBuilder<>(owner, parent, name, material, materialBlock, factory, group);
    }

    @Override
    public ModBlockBuilder<SlabBlock, F> slab() {
        return slabBlock;
    }

    @Override
    public ModBlockBuilder<VerticalSlabBlock, F> verticalSlab() {
        return verticalSlabBlock;
    }

    @Override
    public ModBlockBuilder<StairBlock, F> stairs() {
        return stairsBlock;
    }

    @Override
    public ModBlockBuilder<TileBlock, F> tile() {
        return tileBlock;
    }

    public ModBlockBuilder<WallBlock, F> wall() {
        return wallBlock;
    }

    @Override
    public F color(final NonNullSupplier<Supplier<BlockColor>> color) {
        // This and the overrides below update the parent's parts before the wall and return self()
        // so chaining keeps the F type.
        super.color(color);
        wallBlock.color(color);
        return self();
    }

    @Override
    public F tag(final TagKey<Block>... tags) {
        super.tag(tags);
        wallBlock.tag(tags);
        return self();
    }

    @Override
    public F itemTag(final TagKey<Item>... tags) {
        super.itemTag(tags);
        // Also gives the wall item the ItemModelGenUtils.simple() model before tagging it; build()
        // then closes the item builder.
        wallBlock.item().model(ItemModelGenUtils.simple()).tag(tags).build();
        return self();
    }

    @Override
    public T register() {
        // The parent's parts register before the wall, and the five entries reach the factory in
        // its parameter order with the wall last.
        Decoration decoration = super.register();
        BlockEntry<WallBlock> wall = wallBlock.register();

        return factory.apply(decoration.SLAB, decoration.VERTICAL_SLAB, decoration.STAIRS, decoration.TILE, wall);
    }

    @Override
    public F lang(final String name) {
        super.lang(name);
        // For lang("Granite") the wall is named "Granite Wall"; jpLang likewise appends its own
        // suffix to the given name.
        wallBlock.lang(name + " Wall");
        return self();
    }

    @Override
    public F jpLang(final String name) {
        super.jpLang(name);
        wallBlock.jpLang(name + "の塀");
        return self();
    }

    public interface IStoneDecorationBuilderFactory<M> extends NonNullQuinqueFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, BlockEntry<WallBlock>, M>{

    }

}
