// Stand-in for Minecraft's SetItemCountFunction: sets the count of the drop.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class SetItemCountFunction {
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) { // setCount
        return new Builder(count);
    }

    static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final NumberProvider count;

        Builder(NumberProvider count) {
            this.count = count;
        }

        @Override
        protected String type() { return "minecraft:set_count"; }

        @Override
        protected void members(JsonObject json) {
            json.add("count", count.toJson());
            // Always false; Minecraft's setCount overload with a boolean can make it add.
            json.addProperty("add", false);
        }
    }
}
