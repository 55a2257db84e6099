// Stand-in for Minecraft's HolderSet: holders listed directly, or named by a tag.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    List<Holder<T>> contents();

    static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) { return new Direct<>(List.copyOf(holders)); } // direct

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }

    /** The holders bound to a tag. */
    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
    }
}
