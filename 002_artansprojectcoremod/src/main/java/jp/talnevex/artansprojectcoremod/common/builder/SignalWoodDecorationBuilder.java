/*
 * Builds the full set of wooden decoration blocks for one material. It reuses the slab, vertical
 * slab, stairs, tile, button and pressure-plate builders from SignalDecorationBuilder and adds a
 * fence builder of its own. The constructor attaches tags, shared properties and recipes to each
 * part. The overridden color, tag, itemTag, lang and jpLang methods pass each setting to the
 * parent's parts and to the fence. register builds everything and hands the seven entries to the
 * supplied factory, which produces the caller's SignalWoodDecoration type.
 */
package jp.talnevex.artansprojectcoremod.common.builder;

import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.ArtanRegistrate;
import jp.talnevex.artansprojectcoremod.block.TileBlock;
import jp.talnevex.artansprojectcoremod.block.VerticalSlabBlock;
import jp.talnevex.artansprojectcoremod.common.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.inject.NonNullSeptiFunction;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.tags.BlockTagInit;
import jp.talnevex.artansprojectcoremod.tags.ItemTagInit;
import jp.talnevex.artansprojectcoremod.utils.ItemModelGenUtils;
import jp.talnevex.artansprojectcoremod.utils.RecipeGenUtils;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WoodButtonBlock;
import net.minecraft.world.level.material.Material;

/**
 * F is the concrete builder type itself, so chained calls such as tag or lang return the subclass
 * through self() rather than this base type.
 */
public class SignalWoodDecorationBuilder<T extends SignalWoodDecoration, P, F extends SignalWoodDecorationBuilder<T, P, F>> extends SignalDecorationBuilder<SignalDecorationBuilder.SignalDecoration<WoodButtonBlock>, P, WoodButtonBlock, F> {

    /**
     * Created in this constructor rather than by the parent, so every override that touches it
     * depends on the constructor having assigned it first.
     */
    protected final ModBlockBuilder<FenceBlock, F> fenceBlock;
    protected final ArtanRegistrate<?> owner;
    protected final String name, group;
    /**
     * Combines the registered entries into the result of register, and its parameter order fixes
     * the order in which register passes them.
     */
    protected ISignalWoodDecorationBuilderFactory<T> factory;

    protected SignalWoodDecorationBuilder(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, ISignalWoodDecorationBuilderFactory<T> factory, @Nullable String group) {
        super(owner, parent, name, material, materialBlock, SignalDecoration::new, WoodButtonBlock::new, group);
        this.owner = owner;
        this.factory = factory;
        this.name = name;
        this.group = group;
        // Appends a suffix to the group but keeps a null group null, so a missing group never
        // turns into a string such as "null_fence".
        final Function<String, String> groupFunc = s -> group == null ? null : group + s;
        // The fence gets its own group suffix, a burn value of 300 on its item, item and block
        // tags, and the same properties lambda as the other parts. The raw cast fits the builder
        // returned by owner.fence into the F-typed field.
        fenceBlock = (ModBlockBuilder) owner.fence(this, name + "_fence", material, FenceBlock::new, materialBlock, null, groupFunc.apply("_fence")).burnItem(300).tag(ItemTags.f_13176_).build().tag(BlockTags.f_13098_).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_));

        // Must come after fenceBlock is assigned, because the tag override below also tags the
        // fence and would otherwise reach a null field.
        tag(BlockTags.f_144280_);

        // Adds two recipes: the forward one in group, and a reverse one in group plus "_reverse"
        // saved under name + "_slab_reverse" so its id differs from the forward one. For name
        // "oak" and group "planks" this gives the group "planks_reverse" and the id
        // "oak_slab_reverse".
        slab().item().tag(ItemTags.f_13175_).build().tag(BlockTags.f_13097_).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_)).recipe((c, p) -> {
            RecipeGenUtils.slab(c, materialBlock).m_126145_(group).m_176498_(p);
            RecipeGenUtils.slabReverse(c, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(p, name + "_slab_reverse");
        });

        verticalSlab().item().tag(ItemTagInit.WOODEN_VERTICAL_SLAB.get()).build().tag(BlockTagInit.WOODEN_VERTICAL_SLAB.get()).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_)).recipe((c, p) -> {
            RecipeGenUtils.verticalSlab(c, materialBlock).m_126145_(group).m_176498_(p);
            RecipeGenUtils.verticalSlabReverse(c, materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(p, name + "_vertical_slab_reverse");
        });

        stairs().item().tag(ItemTags.f_13174_).build().tag(BlockTags.f_13096_).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_)).recipe((c, p) -> RecipeGenUtils.stairs(c, materialBlock).m_126145_(group).m_176498_(p));

        // The button and pressure plate get tags and properties only; no recipe is attached to
        // them here.
        button().item().tag(ItemTags.f_13170_).build().tag(BlockTags.f_13092_).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_));

        pressurePlate().item().tag(ItemTags.f_13177_).build().tag(BlockTags.f_13100_).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_));

        // The reverse recipe takes the built tile from the context c as its input and is saved as
        // name + "_tile_reverse".
        tile().item().tag(ItemTagInit.WOODEN_TILE.get()).build().tag(BlockTagInit.WOODEN_TILE.get()).properties(p -> p.m_60978_(2.0f).m_60918_(SoundType.f_56736_)).recipe((c, p) -> {
            RecipeGenUtils.tile(c, materialBlock).m_126145_(group).m_176498_(p);
            RecipeGenUtils.craft22(() -> c.get().m_5456_(), materialBlock).m_126145_(group == null ? null : group + "_reverse").m_176500_(p, name + "_tile_reverse");
        });
    }

    public static <T extends SignalWoodDecoration, P, F extends SignalWoodDecorationBuilder<T, P, F>> SignalWoodDecorationBuilder<T, P, F> create(ArtanRegistrate<?> owner, P parent, String name, Material material, NonNullSupplier<Block> materialBlock, ISignalWoodDecorationBuilderFactory<T> factory, @Nullable String group) {
        return new SignalWoodDecorationBuilder<>(owner, parent, name, material, materialBlock, factory, group);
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

    public ModBlockBuilder<FenceBlock, F> fence() {
        return fenceBlock;
    }

    @Override
    public ModBlockBuilder<WoodButtonBlock, F> button() {
        return buttonBlock;
    }

    @Override
    public ModBlockBuilder<PressurePlateBlock, F> pressurePlate() {
        return pressurePlateBlock;
    }

    /**
     * This and the overrides below apply the setting to the parent's parts first, then to the
     * fence, and return self() so chaining keeps the F type.
     */
    @Override
    public F color(final NonNullSupplier<Supplier<BlockColor>> color) {
        super.color(color);
        fenceBlock.color(color);
        return self();
    }

    @Override
    public F tag(final TagKey<Block>... tags) {
        super.tag(tags);
        fenceBlock.tag(tags);
        return self();
    }

    @Override
    public F itemTag(final TagKey<Item>... tags) {
        super.itemTag(tags);
        // Unlike tag, this also gives the fence item the ItemModelGenUtils.simple() model, then
        // build() closes the item builder.
        fenceBlock.item().model(ItemModelGenUtils.simple()).tag(tags).build();
        return self();
    }

    @Override
    public T register() {
        // The parent registers its six parts first. The fence registers afterwards and is passed
        // last, matching the factory's final parameter.
        SignalDecoration<WoodButtonBlock> decoration = super.register();
        BlockEntry<FenceBlock> fence = fenceBlock.register();

        return factory.apply(
                decoration.SLAB,
                decoration.VERTICAL_SLAB,
                decoration.STAIRS,
                decoration.TILE,
                decoration.BUTTON,
                decoration.PRESSURE_PLATE,
                fence
        );
    }

    @Override
    public F lang(final String name) {
        super.lang(name);
        // For lang("Oak") the fence is named "Oak Fence".
        fenceBlock.lang(name + " Fence");
        return self();
    }

    @Override
    public F jpLang(final String name) {
        super.jpLang(name);
        fenceBlock.jpLang(name + "のフェンス");
        return self();
    }

    public interface ISignalWoodDecorationBuilderFactory<M> extends NonNullSeptiFunction<BlockEntry<SlabBlock>, BlockEntry<VerticalSlabBlock>, BlockEntry<StairBlock>, BlockEntry<TileBlock>, BlockEntry<WoodButtonBlock>, BlockEntry<PressurePlateBlock>, BlockEntry<FenceBlock>, M>{
    }

}
