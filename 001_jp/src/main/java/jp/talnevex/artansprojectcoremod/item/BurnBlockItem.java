/*
 * A block item that stores a burn time for getBurnTime and registers itself with Architectury's
 * FuelRegistry inside its constructor, so constructing the item is enough to make it a fuel.
 */
package jp.talnevex.artansprojectcoremod.item;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class BurnBlockItem extends BlockItem implements IBurnItem {
    private final int burnTime;
    public BurnBlockItem(Block block, Properties properties, int burnTime) {
        super(block, properties);
        this.burnTime = burnTime;
        FuelRegistry.register(burnTime, this);
    }

    @Override
    public int getBurnTime() { return burnTime; }
}
