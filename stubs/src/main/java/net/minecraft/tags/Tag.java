// Stand-in for Minecraft's Tag: the raw builder of a tag file's values.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class Tag {
    /** One value of a tag file: an entry id, or another tag when {@code tag} is set. */
    public record Entry(ResourceLocation id, boolean tag) {
        @Override
        public String toString() { return (tag ? "#" : "") + id; }
    }

    public static class Builder {
        private final List<Entry> entries = new ArrayList<>();
        private boolean replace;

        public Stream<Entry> m_13330_() { return entries.stream(); } // getEntries

        public Builder m_13305_(Entry entry) { // add
            entries.add(entry);
            return this;
        }

        /** Whether the tag file replaces the values other packs give the tag, rather than adding to them. */
        public Builder replace(boolean replace) {
            this.replace = replace;
            return this;
        }

        public boolean isReplace() { return replace; }
    }
}
