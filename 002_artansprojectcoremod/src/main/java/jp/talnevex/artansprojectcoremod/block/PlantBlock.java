package jp.talnevex.artansprojectcoremod.block;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A crop that grows through the ages of the vanilla crop block and gives its flower when fully
 * grown. The seed that plants it is registered apart from it, as name + "_seed".
 */
public class PlantBlock extends CropBlock {
    protected final NonNullSupplier<Item> flower;

    public PlantBlock(NonNullSupplier<Item> flower, BlockBehaviour.Properties properties) {
        super(properties);
        this.flower = flower;
    }

    /**
     * The number of growth stages, one per age from 0 to the maximum age, so 8 for ages 0 to 7.
     */
    public int getPlantGrawLength() {
        return this.m_7419_() + 1;
    }
}
