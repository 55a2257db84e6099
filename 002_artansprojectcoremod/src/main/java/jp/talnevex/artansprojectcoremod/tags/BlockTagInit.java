/*
 * Declares block tag keys as lazy suppliers, so each TagKey is created on first get rather than at
 * class load. Both register overloads end in the ResourceLocation form, which builds the key
 * through TagKey.m_203882_.
 */
package jp.talnevex.artansprojectcoremod.tags;

import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockTagInit {
    /**
     * With no namespace in the string, ResourceLocation uses minecraft, so this key is
     * minecraft:vertical_slab, and likewise for the others.
     */
    public static final NonNullSupplier<TagKey<Block>> VERTICAL_SLAB = NonNullSupplier.lazy(() -> register(new ResourceLocation("vertical_slab")));
    public static final NonNullSupplier<TagKey<Block>> WOODEN_VERTICAL_SLAB = NonNullSupplier.lazy(() -> register(new ResourceLocation("wooden_vertical_slab")));
    public static final NonNullSupplier<TagKey<Block>> TILE = NonNullSupplier.lazy(() -> register(new ResourceLocation("tile")));
    public static final NonNullSupplier<TagKey<Block>> WOODEN_TILE = NonNullSupplier.lazy(() -> register(new ResourceLocation("wooden_tile")));
    public static final NonNullSupplier<TagKey<Block>> HEXAPOD = NonNullSupplier.lazy(() -> register(new ResourceLocation("hexapod")));

    /**
     * The string may carry its own namespace, as in "forge:ores"; without one it falls back to
     * minecraft.
     */
    public static TagKey<Block> register(String tag) {
        return register(new ResourceLocation(tag));
    }

    public static TagKey<Block> register(ResourceLocation tag) {
        return TagKey.m_203882_(Registry.f_122901_, tag);
    }
}
