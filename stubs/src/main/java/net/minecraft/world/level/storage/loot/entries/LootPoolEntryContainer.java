// Stand-in for Minecraft's LootPoolEntryContainer: an entry of a loot pool, with its conditions, as its file writes it.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public final class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) { // when
            conditions.add(condition);
            return unwrap();
        }

        @SuppressWarnings("unchecked")
        public T unwrap() { return (T) this; }

        /** An entry that is this one, or the other when this one's conditions fail. */
        public AlternativesEntry.Builder m_7170_(LootPoolEntryContainer.Builder<?> other) { // otherwise
            return new AlternativesEntry.Builder(this, other);
        }

        /** The entry's own members: its type and what it holds. */
        protected abstract void members(JsonObject json);

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            members(json);
            ConditionUserBuilder.writeConditions(json, conditions);
            return json;
        }
    }
}
