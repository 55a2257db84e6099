/*
 * The plain item counterpart of BurnBlockItem: it stores a burn time for getBurnTime and registers
 * the item with FuelRegistry when it is constructed.
 */
package jp.talnevex.artansprojectcoremod.item;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.world.item.Item;

public class BurnItem extends Item implements IBurnItem {
    private final int burnTime;
    public BurnItem(Properties properties, int burnTime) {
        super(properties);
        this.burnTime = burnTime;
        FuelRegistry.register(burnTime, this);
    }

    @Override
    public int getBurnTime() { return burnTime; }
}
