// Stand-in for Minecraft's LootTable: pools of drops and the table's functions, written as a loot table file.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static LootTable.Builder m_79147_() { return new Builder(); } // lootTable

    /** The table as its file writes it. */
    public JsonObject toJson() { return json.deepCopy(); }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();
        @Nullable
        private LootContextParamSet paramSet;

        public LootTable.Builder m_79161_(LootPool.Builder pool) { // withPool
            pools.add(pool);
            return this;
        }

        public LootTable.Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        @Override
        public LootTable.Builder m_79078_(LootItemFunction.Builder function) { // apply
            functions.add(function);
            return this;
        }

        /**
         * Builds the JSON at once; Minecraft's builder builds a table that its serializer writes.
         */
        public LootTable build() {
            JsonObject json = new JsonObject();
            if (paramSet != null) json.addProperty("type", paramSet.getId().toString());
            JsonArray poolArray = new JsonArray();
            pools.forEach(pool -> poolArray.add(pool.toJson()));
            json.add("pools", poolArray);
            FunctionUserBuilder.writeFunctions(json, functions);
            return new LootTable(json);
        }
    }
}
