/*
 * Extends Registrate's AbstractRegistrate so that item and block entries are made through
 * ModItemBuilder and ModBlockBuilder, and adds registry lookups by name within this mod. Each
 * overload funnels into the four-argument item or block method, supplying self() as the parent,
 * currentName() as the name, or a default material where one is not given. itemGroup is overridden
 * to keep a lazy copy of the group, which is passed explicitly to each item builder. So itemGroup
 * must be called before declaring the items that belong to that group.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.NonNullLazyValue;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import javax.annotation.Nullable;

import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModBlockBuilder;
import jp.talnevex.artansprojectcoremod.plugin.registrate.builder.ModItemBuilder;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class ModRegistrate<T extends ModRegistrate<T>> extends AbstractRegistrate<T> {

    /**
     * Namespace used by getResource for every lookup by label.
     */
    private final String MOD_ID;
    /**
     * Stays null until itemGroup is first called; items declared before that get no group passed
     * from here.
     */
    @Nullable
    private NonNullLazyValue<? extends ItemGroup> currentGroup;

    protected ModRegistrate(String modid) {
        super(modid);
        MOD_ID = modid;
    }

    /**
     * For example, with mod id "examplemod", getResource("ore") gives "examplemod:ore".
     */
    public ResourceLocation getResource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }

    @Override
    public T itemGroup(NonNullSupplier<? extends ItemGroup> group) {
        // The super call keeps the base class's own group handling, and the lazy wrapper delays
        // calling the supplier until an item builder reads it.
        super.itemGroup(group);
        currentGroup = new NonNullLazyValue<>(group);
        return self();
    }

    /**
     * Reads the global item registry by full id, so it can only resolve entries that are already
     * registered.
     */
    public Item getItem(ResourceLocation resourceLocation) {
        return Registry.field_212630_s.func_82594_a(resourceLocation);
    }

    /**
     * The label is always resolved in this mod's namespace; use the ResourceLocation overload for
     * ids in other namespaces.
     */
    public Item getItem(String label) {
        return getItem(getResource(label));
    }

    public Block getBlock(ResourceLocation resourceLocation) {
        return Registry.field_212618_g.func_82594_a(resourceLocation);
    }

    public Block getBlock(String label) {
        return getBlock(getResource(label));
    }

    @Override
    public <S extends Item> ModItemBuilder<S, T> item(NonNullFunction<Item.Properties, S> factory) {
        return item(self(), factory);
    }

    @Override
    public <S extends Item> ModItemBuilder<S, T> item(String name, NonNullFunction<Item.Properties, S> factory) {
        return item(self(), name, factory);
    }

    @Override
    public <S extends Item, P> ModItemBuilder<S, P> item(P parent, NonNullFunction<Item.Properties, S> factory) {
        return item(parent, currentName(), factory);
    }

    @Override
    public <S extends Item, P> ModItemBuilder<S, P> item(P parent, String name, NonNullFunction<Item.Properties, S> factory) {
        // Captures the group current at declaration time, so a later itemGroup call does not move
        // items already declared; the method reference defers reading the lazy value.
        NonNullSupplier group = currentGroup == null ? null : NonNullSupplier.of(currentGroup::func_179281_c);
        // entry hands over the callback that the new builder uses to register itself under this
        // name and parent.
        return entry(name, (callback) -> ModItemBuilder.create(this, parent, name, callback, factory, group));
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(self(), factory);
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(String name, NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(self(), name, factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(parent, currentName(), factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, String name, NonNullFunction<AbstractBlock.Properties, S> factory) {
        // Overloads without a material fall back to this Material constant.
        return block(parent, name, Material.field_151576_e, factory);
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(Material material, NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(self(), material, factory);
    }

    @Override
    public <S extends Block> ModBlockBuilder<S, T> block(String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(self(), name, material, factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, Material material, NonNullFunction<AbstractBlock.Properties, S> factory) {
        return block(parent, currentName(), material, factory);
    }

    @Override
    public <S extends Block, P> ModBlockBuilder<S, P> block(P parent, String name, Material material, NonNullFunction<AbstractBlock.Properties, S> factory) {
        // All block overloads end here, and the builder created here already has default
        // blockstate, loot and lang generation applied.
        return entry(name, (callback) -> ModBlockBuilder.create(this, parent, name, callback, factory, material));
    }

}
