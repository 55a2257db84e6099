package jp.talnevex.artansprojectcoremod.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The stairs of a leaves decoration set. Behaves exactly like StairBlock; it exists as a distinct
 * type so the leaves set is typed apart from the other sets.
 */
public class LeavesStairBlock extends StairBlock {
    public LeavesStairBlock(Supplier<BlockState> state, BlockBehaviour.Properties properties) {
        super(state, properties);
    }
}
