// Stand-in for Minecraft's LootItem: a pool entry that drops an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) { // lootTableItem
        return new Builder(item.m_5456_());
    }

    /**
     * No weight or quality can be set, unlike Minecraft's entry builder.
     */
    static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final Item item;

        Builder(Item item) {
            this.item = item;
        }

        @Override
        protected void singletonMembers(JsonObject json) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", Registry.f_122827_.m_7981_(item).toString());
        }
    }
}
