// Stand-in for Minecraft's HolderSet: holders listed directly, or named by a tag; nothing here reads them.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
    static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) { return new Direct<>(); } // direct

    final class Direct<T> implements HolderSet<T> {
    }

    /** The holders bound to a tag. */
    final class Named<T> implements HolderSet<T> {
    }
}
