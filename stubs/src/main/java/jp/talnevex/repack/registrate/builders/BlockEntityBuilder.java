// Stand-in for Registrate's BlockEntityBuilder: a block entity type, valid for the blocks given to it.
package jp.talnevex.repack.registrate.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> extends AbstractBuilder<BlockEntityType<?>, BlockEntityType<T>, P, BlockEntityBuilder<T, P>> {
    private final BlockEntityFactory<T> factory;
    private final List<NonNullSupplier<? extends Block>> validBlocks = new ArrayList<>();

    protected BlockEntityBuilder(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, BlockEntityFactory<T> factory) {
        super(owner, parent, name, callback, Registry.BLOCK_ENTITY_TYPE_REGISTRY);
        this.factory = factory;
    }

    public static <T extends BlockEntity, P> BlockEntityBuilder<T, P> create(AbstractRegistrate<?> owner, P parent, String name, BuilderCallback callback, BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(owner, parent, name, callback, factory);
    }

    public BlockEntityBuilder<T, P> validBlock(NonNullSupplier<? extends Block> block) {
        validBlocks.add(block);
        return this;
    }

    @Override
    protected BlockEntityType<T> createEntry() {
        return new BlockEntityType<>((pos, state) -> factory.create(getEntry(), pos, state),
                validBlocks.stream().<Block>map(NonNullSupplier::get).collect(Collectors.toSet()));
    }

    @FunctionalInterface
    public interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}
