// Stand-in for Minecraft's AlternativesEntry: the first of its children whose conditions hold.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AlternativesEntry {
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        /**
         * Reached only through otherwise here; Minecraft also has a static alternatives factory.
         */
        Builder(LootPoolEntryContainer.Builder<?>... children) {
            this.children.addAll(Arrays.asList(children));
        }

        @Override
        public AlternativesEntry.Builder m_7170_(LootPoolEntryContainer.Builder<?> other) { // otherwise
            children.add(other);
            return this;
        }

        @Override
        protected void members(JsonObject json) {
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            children.forEach(child -> array.add(child.toJson()));
            json.add("children", array);
        }
    }
}
