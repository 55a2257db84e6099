// Stand-in for Minecraft's LootPoolSingletonContainer: a pool entry that drops one thing, with its functions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public final class LootPoolSingletonContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        private final List<LootItemFunction.Builder> functions = new ArrayList<>();

        @Override
        public T m_79078_(LootItemFunction.Builder function) { // apply
            functions.add(function);
            return unwrap();
        }

        /** What the entry drops: its type and name. */
        protected abstract void singletonMembers(JsonObject json);

        @Override
        protected void members(JsonObject json) {
            singletonMembers(json);
            FunctionUserBuilder.writeFunctions(json, functions);
        }
    }
}
