/*
 * Pairs a flower block supplier with the supplier of its potted form. T keeps the concrete
 * FlowerBlock subclass, so callers get the exact block type back from FlowerBlock without a cast.
 */
package jp.talnevex.artansprojectcoremod.sets;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;

public class Flower<T extends FlowerBlock> {
    public final RegistrySupplier<T> FlowerBlock;
    public final RegistrySupplier<FlowerPotBlock> FlowerPotted;

    public Flower(RegistrySupplier<T> FlowerBlock,
                  RegistrySupplier<FlowerPotBlock> FlowerPotted) {

        this.FlowerBlock = FlowerBlock;
        this.FlowerPotted = FlowerPotted;
    }
}
