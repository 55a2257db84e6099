package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Behaves exactly like CarpetBlock; it exists as a distinct type that decoration builders register
 * and tag separately.
 */
public class TileBlock extends CarpetBlock {
    public TileBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
