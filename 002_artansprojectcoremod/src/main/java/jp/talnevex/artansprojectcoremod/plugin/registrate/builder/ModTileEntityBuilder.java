/*
 * Builds block entity types for this mod's registrate. Instances come from create, and each
 * override calls the BlockEntityBuilder method and casts its result. A chain such as
 * create(...).validBlock(b).onRegister(c) therefore stays typed as this builder, and getOwner
 * still returns a ModRegistrate. The chained casts hold only while the superclass methods return
 * this same builder.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.builder;

import jp.talnevex.artansprojectcoremod.plugin.registrate.ModRegistrate;
import jp.talnevex.repack.registrate.builders.BlockEntityBuilder;
import jp.talnevex.repack.registrate.builders.BuilderCallback;
import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.providers.ProviderType;
import jp.talnevex.repack.registrate.providers.RegistrateProvider;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullConsumer;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Narrows the owner and the chaining return types to this mod's classes, like ModContainerBuilder.
 */
public class ModTileEntityBuilder<T extends BlockEntity, P> extends BlockEntityBuilder<T, P> {

    // Protected so that instances come through create.
    protected ModTileEntityBuilder(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        super(owner, parent, name, callback, factory);
    }

    /**
     * Passes every argument unchanged to the constructor. T is inferred from the factory and P
     * from the parent argument.
     */
    public static <T extends BlockEntity, P> ModTileEntityBuilder<T, P> create(ModRegistrate<?> owner, P parent, String name, BuilderCallback callback, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new ModTileEntityBuilder<>(owner, parent, name, callback, factory);
    }

    @Override
    public ModRegistrate<?> getOwner() {
        // The cast holds because the constructor accepts only a ModRegistrate owner.
        return (ModRegistrate<?>)super.getOwner();
    }

    /**
     * Only the return type differs from the superclass method; the block supplier is passed
     * through untouched.
     */
    @Override
    public ModTileEntityBuilder<T, P> validBlock(NonNullSupplier<? extends Block> block) {
        return (ModTileEntityBuilder<T, P>) super.validBlock(block);
    }

    /**
     * The provider type and the consumer go to the superclass unchanged. D is fixed by the
     * caller's consumer, not by this class.
     */
    @Override
    public <D extends RegistrateProvider> ModTileEntityBuilder<T, P> addMiscData(ProviderType<? extends D> type, NonNullConsumer<? extends D> cons) {
        return (ModTileEntityBuilder<T, P>) super.addMiscData(type, cons);
    }

    /**
     * The callback receives the registered BlockEntityType<T>, so it can rely on the concrete T.
     */
    @Override
    public ModTileEntityBuilder<T, P> onRegister(NonNullConsumer<? super BlockEntityType<T>> callback) {
        return (ModTileEntityBuilder<T, P>) super.onRegister(callback);
    }

    /**
     * Unlike addMiscData, the consumer here also gets a DataGenContext for the BlockEntityType<T>
     * entry.
     */
    @Override
    public <D extends RegistrateProvider> ModTileEntityBuilder<T, P> setData(ProviderType<? extends D> type, NonNullBiConsumer<DataGenContext<BlockEntityType<?>, BlockEntityType<T>>, D> cons) {
        return (ModTileEntityBuilder<T, P>) super.setData(type, cons);
    }
}
