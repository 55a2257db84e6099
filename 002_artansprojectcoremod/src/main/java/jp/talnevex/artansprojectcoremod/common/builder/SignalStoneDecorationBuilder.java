/*
 * A stone variant of the signal decoration set. It fixes the button to StoneButtonBlock and adds a
 * wall. The constructor also sets stone sound and strength properties on every part. Setters call
 * the superclass, which handles the inherited parts, the button and the pressure plate, and then
 * apply the same value to the wall. register() registers everything in the superclass first, then
 * the wall, and passes all seven entries to this class's own factory.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.inject.NonNullSeptiFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StoneButtonBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class SignalStoneDecorationBuilder<T extends SignalStoneDecoration, P, F extends SignalStoneDecorationBuilder<T, P, F>> extends SignalDecorationBuilder<SignalDecorationBuilder.SignalDecoration<StoneButtonBlock>, P, StoneButtonBlock, F> {
    protected final ModBlockBuilder<WallBlock, F> wallBlock;

    protected final String name;
    protected final String group;

    /**
     * This factory is separate from the superclass one, which only builds a SignalDecoration to
     * read entries from; this one produces T.
     */
    protected final ISignalStoneDecorationBuilderFactory<T> factory;

    protected SignalStoneDecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, ISignalStoneDecorationBuilderFactory<T> builderFactory, @Nullable String group) {
        // The superclass is given SignalDecoration::new as its factory and StoneButtonBlock::new
        // to build the button.
        super(owner, parent, name, material, materialBlock, SignalDecorationBuilder.SignalDecoration::new, StoneButtonBlock::new, group);
        this.factory = builderFactory;
        this.name = name;
        this.group = group;
        Function<String, String> groupFunc = (s) -> group == null ? null : group + s;

        // The wall follows the same naming and group rule as the other parts; group "stone" gives
        // "stone_wall".
        this.wallBlock = (ModBlockBuilder<WallBlock, F>) owner.wall(this, name + "_wall", material, WallBlock::new, materialBlock, null, groupFunc.apply("_wall"))
                .properties((p) -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_())
                .item()
                .tag(ItemTags.f_13140_)
                .build()
                .tag(BlockTags.f_13032_);
        // this.tag is the override below, which reads wallBlock, so the wall builder must already
        // be set at this point. The tag reaches all seven parts.
        this.tag(BlockTags.f_144282_);
        // The solid parts get 2.0f and the m_60999_ call; the button and the pressure plate get
        // 0.5f and skip m_60999_.
        this.slab().properties((p) -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        this.verticalSlab().properties((p) -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        this.stairs().properties((p) -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
        this.button().properties((p) -> p.m_60978_(0.5f).m_60918_(SoundType.f_56742_));
        this.pressurePlate().properties((p) -> p.m_60978_(0.5f).m_60918_(SoundType.f_56742_));
        this.tile().properties((p) -> p.m_60978_(2.0f).m_60918_(SoundType.f_56742_).m_60999_());
    }

    public static <T extends SignalStoneDecoration, P, F extends SignalStoneDecorationBuilder<T, P, F>> SignalStoneDecorationBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, ISignalStoneDecorationBuilderFactory<T> builderFactory, @Nullable String group) {
        return new SignalStoneDecorationBuilder<>(owner, parent, name, material, materialBlock, builderFactory, group);
    }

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
    public ModBlockBuilder<WallBlock, F> wall() {
        return this.wallBlock;
    }
    @Override
    public ModBlockBuilder<StoneButtonBlock, F> button() {
        return this.buttonBlock;
    }
    @Override
    public ModBlockBuilder<PressurePlateBlock, F> pressurePlate() {
        return this.pressurePlateBlock;
    }
    /**
     * The superclass colors the six parts it holds, and then the wall is colored.
     */
    @Override
    public F color(NonNullSupplier<Supplier<BlockColor>> color) {
        super.color(color);
        this.wallBlock.color(color);
        return self();
    }

    @Override
    public F tag(TagKey<Block>... tags) {
        super.tag(tags);
        this.wallBlock.tag(tags);
        return self();
    }

    @Override
    public F itemTag(TagKey<Item>... tags) {
        super.itemTag(tags);
        // The wall's item builder is opened again and closed with build() to return to the block
        // builder.
        this.wallBlock.item().tag(tags).build();
        return self();
    }

    @Override
    public T register() {
        // Registers the slab, vertical slab, stairs, tile, button and pressure plate before the
        // wall.
        SignalDecorationBuilder.SignalDecoration<StoneButtonBlock> decoration = super.register();

        BlockEntry<WallBlock> wall = this.wallBlock.register();

        // The order must match ISignalStoneDecorationBuilderFactory's type parameters, with the
        // wall last.
        return factory.apply(decoration.SLAB, decoration.VERTICAL_SLAB, decoration.STAIRS, decoration.TILE, decoration.BUTTON, decoration.PRESSURE_PLATE, wall);
    }

    @Override
    public F lang(String name) {
        super.lang(name);
        // For example, lang("Granite") also gives "Granite Wall".
        this.wallBlock.lang(name + " Wall");
        return self();
    }

    @Override
    public F jpLang(String name) {
        super.jpLang(name);
        this.wallBlock.jpLang(name + "の塀");
        return self();
    }

    /**
     * Seven-argument factory: the six signal decoration entries plus the wall.
     */
    public interface ISignalStoneDecorationBuilderFactory<M> extends NonNullSeptiFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, BlockEntry<StoneButtonBlock>, BlockEntry<PressurePlateBlock>, BlockEntry<WallBlock>, M> {}
}
