// Stand-in for Minecraft's CriterionTriggerInstance: a criterion of an advancement, as its file writes it.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** {"trigger": id, "conditions": {...}}. */
    JsonObject serializeToJson();
}
