/*
 * Pairs a registered flower block of type T with its potted flower-pot entry, so code handling a
 * flower can reach either form through one object.
 */
package jp.talnevex.artansprojectcoremod.common;

import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;

public class Flower<T extends FlowerBlock> {
    public final BlockEntry<T> FlowerBlock;
    public final BlockEntry<FlowerPotBlock> FlowerPotted;

    public Flower(BlockEntry<T> flowerBlock, BlockEntry<FlowerPotBlock> flowerPotted) {
        FlowerBlock = flowerBlock;
        FlowerPotted = flowerPotted;
    }
}
