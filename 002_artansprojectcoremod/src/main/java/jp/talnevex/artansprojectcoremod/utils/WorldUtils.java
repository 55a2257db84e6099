/*
 * Turns biome keys or a biome tag into holder sets through a HolderGetter supplied by the caller,
 * keeping no state of its own.
 */
package jp.talnevex.artansprojectcoremod.utils;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public final class WorldUtils {
    /**
     * Resolves keys one at a time in the order given and unwraps each lookup with get() without a
     * fallback, so every key must be known to the getter.
     */
    public static HolderSet<Biome> getBiomeHolderSet(HolderGetter<Biome> biomeGetter, ResourceKey<Biome>... biomeKey) {
        return HolderSet.m_205800_(Arrays.stream(biomeKey).map(key -> Holder.m_205709_(biomeGetter.m_254902_(key).get()).get()).toList());
    }

    /**
     * Returns the getter's Optional unchanged, so the caller must handle its empty case.
     */
    public static Optional<HolderSet.Named<Biome>> getBiomeTagsHolderSet(HolderGetter<Biome> biomeGetter, TagKey<Biome> tagKey) {
        return biomeGetter.m_254901_(tagKey);
    }
}
