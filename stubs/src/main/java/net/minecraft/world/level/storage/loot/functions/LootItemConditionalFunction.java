// Stand-in for Minecraft's LootItemConditionalFunction: a loot function that applies only when its conditions hold.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public final class LootItemConditionalFunction {
    /** A function of the type with the given members, and the conditions added to it. */
    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        protected abstract String type();

        protected abstract void members(JsonObject json);

        @Override
        public T m_79080_(LootItemCondition.Builder condition) { // when
            conditions.add(condition);
            return unwrap();
        }

        @SuppressWarnings("unchecked")
        public T unwrap() { return (T) this; }

        @Override
        public LootItemFunction build() {
            JsonObject json = new JsonObject();
            json.addProperty("function", type());
            members(json);
            ConditionUserBuilder.writeConditions(json, conditions);
            return () -> json;
        }
    }
}
