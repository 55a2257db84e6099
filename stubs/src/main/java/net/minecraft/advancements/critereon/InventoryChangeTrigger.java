// Stand-in for Minecraft's InventoryChangeTrigger: the criterion met when a player's inventory holds the items.
package net.minecraft.advancements.critereon;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final MinMaxBounds.Ints slotsOccupied;
        private final MinMaxBounds.Ints slotsFull;
        private final MinMaxBounds.Ints slotsEmpty;
        private final ItemPredicate[] predicates;

        /**
         * The player predicate is ignored and never written; Minecraft keeps it as a condition.
         */
        public TriggerInstance(EntityPredicate.Composite player, MinMaxBounds.Ints slotsOccupied, MinMaxBounds.Ints slotsFull, MinMaxBounds.Ints slotsEmpty,
                               ItemPredicate... predicates) {
            this.slotsOccupied = slotsOccupied;
            this.slotsFull = slotsFull;
            this.slotsEmpty = slotsEmpty;
            this.predicates = predicates;
        }

        public static InventoryChangeTrigger.TriggerInstance hasItems(ItemPredicate... predicates) {
            return new TriggerInstance(EntityPredicate.Composite.ANY, MinMaxBounds.Ints.ANY, MinMaxBounds.Ints.ANY, MinMaxBounds.Ints.ANY, predicates);
        }

        public static InventoryChangeTrigger.TriggerInstance hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(item -> ItemPredicate.Builder.item().of(item).build()).toArray(ItemPredicate[]::new));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonObject conditions = new JsonObject();
            if (!slotsOccupied.isAny() || !slotsFull.isAny() || !slotsEmpty.isAny()) {
                JsonObject slots = new JsonObject();
                slots.add("occupied", slotsOccupied.toJson());
                slots.add("full", slotsFull.toJson());
                slots.add("empty", slotsEmpty.toJson());
                conditions.add("slots", slots);
            }
            JsonArray items = new JsonArray();
            // With no predicates an empty "items" array is still written; Minecraft leaves "items"
            // out then.
            for (ItemPredicate predicate : predicates) items.add(predicate.toJson());
            conditions.add("items", items);
            JsonObject json = new JsonObject();
            json.addProperty("trigger", "minecraft:inventory_changed");
            json.add("conditions", conditions);
            return json;
        }
    }
}
