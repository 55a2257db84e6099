// Stand-in for Forge's FurnaceFuelBurnTimeEvent: posted on the game bus to ask how long a fuel stack burns.
package net.minecraftforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
    private final ItemStack itemStack;
    private int burnTime;

    /** The host posts the stack with the burn time the game gives it. */
    public FurnaceFuelBurnTimeEvent(ItemStack itemStack, int burnTime) {
        this.itemStack = itemStack;
        this.burnTime = burnTime;
    }

    public ItemStack getItemStack() { return itemStack; }

    public void setBurnTime(int burnTime) { this.burnTime = burnTime; }

    /** The burn time the furnace uses once the event has been posted. */
    public int getBurnTime() { return burnTime; }
}
