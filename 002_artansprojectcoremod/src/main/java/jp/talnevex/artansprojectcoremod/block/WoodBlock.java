/*
 * Adds no behavior of its own to RotatedPillarBlock; the constructor passes its properties
 * straight to that superclass.
 */
package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * 木目があるシンプルなブロック
 */
public class WoodBlock extends RotatedPillarBlock {
    public WoodBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
