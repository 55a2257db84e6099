// Stand-in for Minecraft's ItemUsedOnLocationTrigger: fired when a player uses an item on a block; keeps what it was fired with.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger {
    private final List<Fired> fired = new ArrayList<>();

    public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { // trigger
        fired.add(new Fired(player, pos));
    }

    /** What the trigger was fired with, in order; the game would test the player's advancement criteria against it. */
    public List<Fired> fired() { return Collections.unmodifiableList(fired); }

    public record Fired(ServerPlayer player, BlockPos pos) {
    }
}
