/*
 * Subclasses RotatedPillarBlock and only forwards its properties to the parent constructor, adding
 * no behavior of its own.
 */
package jp.talnevex.artansprojectcoremod.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoodBlock extends RotatedPillarBlock {
    public WoodBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
