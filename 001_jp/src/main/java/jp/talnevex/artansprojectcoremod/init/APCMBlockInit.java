/*
 * Registers the block variants listed here through an Architectury DeferredRegister. Each static
 * field holds a supplier produced by the private register helper, which turns a short name into a
 * ResourceLocation and queues a factory lambda. The lambdas run when the platform performs
 * registration, not when the fields are assigned. Calling register() first loads the class, which
 * runs every field initializer and so queues all the entries before BLOCKS.register() submits
 * them.
 */
package jp.talnevex.artansprojectcoremod.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.AzaleaBlock;
import net.minecraft.world.level.block.BambooBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.MangrovePropaguleBlock;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class APCMBlockInit {
    /**
     * This must stay declared above the block fields. Static initializers run in source order, and
     * each field calls register, which reads BLOCKS; declared below them, it would still be null.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("artansprojectcoremod", Registry.f_122901_);

    public static void register() { BLOCKS.register(); }

    /**
     * Each lambda is a factory that the registry calls later. The two root variants share the same
     * block class and material argument.
     */
    public static final Supplier<RootsBlock> POTTED_CRIMSON_ROOTS_TOP = register("potted_crimson_roots_top", () -> new RootsBlock(BlockBehaviour.Properties.m_60939_(Material.f_76303_)));
    public static final Supplier<RootsBlock> POTTED_WARPED_ROOTS_TOP = register("potted_warped_roots_top", () -> new RootsBlock(BlockBehaviour.Properties.m_60939_(Material.f_76303_)));

    public static final Supplier<BambooBlock> POTTED_BAMBOO_TOP = register("potted_bamboo_top", () -> new BambooBlock(BlockBehaviour.Properties.m_60939_(Material.f_76271_)));

    public static final Supplier<CactusBlock> POTTED_CACTUS_TOP = register("potted_cactus_top", () -> new CactusBlock(BlockBehaviour.Properties.m_60939_(Material.f_76277_)));

    public static final Supplier<MangrovePropaguleBlock> POTTED_MANGROVE_PROPAGULE_TOP = register("potted_mangrove_propagule_top", () -> new MangrovePropaguleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));

    public static final Supplier<AzaleaBlock> POTTED_AZALEA_TOP = register("potted_azalea_top", () -> new AzaleaBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
    public static final Supplier<AzaleaBlock> POTTED_FLOWERING_AZALEA_TOP = register("potted_flowering_azalea_top", () -> new AzaleaBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));

    /**
     * The id comes from ArtansProjectCoreMod.getResource applied to the name. The helper returns a
     * RegistrySupplier, which the fields above store as a plain Supplier.
     */
    private static <T extends Block> RegistrySupplier<T> register(String name, Supplier<T> block) {
        ResourceLocation id = ArtansProjectCoreMod.getResource(name);
        return BLOCKS.register(id, block);
    }
}
