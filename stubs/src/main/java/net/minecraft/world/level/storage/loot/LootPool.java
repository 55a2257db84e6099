// Stand-in for Minecraft's LootPool: rolls of entries, with the pool's conditions and functions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class LootPool {
    public static LootPool.Builder m_79043_() { return new Builder(); } // lootPool

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        /**
         * Fixed at zero with no setter, whereas Minecraft's pool builder can set bonus rolls.
         */
        private final NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);

        public LootPool.Builder m_165133_(NumberProvider rolls) { // setRolls
            this.rolls = rolls;
            return this;
        }

        public LootPool.Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { // add
            entries.add(entry);
            return this;
        }

        @Override
        public LootPool.Builder m_79080_(LootItemCondition.Builder condition) { // when
            conditions.add(condition);
            return this;
        }

        @Override
        public LootPool.Builder m_79078_(LootItemFunction.Builder function) { // apply
            functions.add(function);
            return this;
        }

        /**
         * Writes the builder straight to JSON; Minecraft's builder instead builds a LootPool,
         * which its serializer writes.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            json.add("bonus_rolls", bonusRolls.toJson());
            JsonArray entryArray = new JsonArray();
            entries.forEach(entry -> entryArray.add(entry.toJson()));
            json.add("entries", entryArray);
            ConditionUserBuilder.writeConditions(json, conditions);
            FunctionUserBuilder.writeFunctions(json, functions);
            return json;
        }
    }
}
