// Stand-in for Minecraft's FlowerPotBlock with Forge's constructor: an empty pot knows the potted blocks of each plant, a potted one its plant and its empty pot.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    @Nullable
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> content;

    /** An empty pot when emptyPot is null; else the pot of that empty pot holding the content. */
    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, BlockBehaviour.Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.content = content;
        this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    public Block m_53560_() { return content.get(); } // getContent

    public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }

    /** Links the plant to its potted block. */
    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        fullPots.put(flower, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
}
