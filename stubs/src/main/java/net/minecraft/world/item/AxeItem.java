// Stand-in for Minecraft's AxeItem: the axe, a tool that wears out with use.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
