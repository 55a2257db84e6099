// Stand-in for Minecraft's HolderGetter: looks up the holders of one registry by key and by tag.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key); // get

    Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag); // get
}
