// Stand-in for Minecraft's Advancement: an id with the builder that describes it (parent, display and criteria).
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class Advancement {
    private final ResourceLocation id;
    private final Advancement.Builder builder;

    private Advancement(ResourceLocation id, Advancement.Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public ResourceLocation m_138327_() { return id; } // getId

    public Advancement.Builder m_138313_() { return builder; } // deconstruct

    public static class Builder {
        private ResourceLocation parent;
        private DisplayInfo display;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        private Builder() {
        }

        public static Advancement.Builder m_138353_() { return new Advancement.Builder(); } // advancement

        public Advancement.Builder parent(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        public Advancement.Builder m_138362_(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background, // display
                                             FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            this.display = new DisplayInfo(icon, title, description, background, frame, showToast, announceChat, hidden);
            return this;
        }

        public Advancement.Builder addCriterion(String name, CriterionTriggerInstance criterion) {
            // A repeated name replaces the earlier criterion and keeps its first place in the
            // order; Minecraft throws IllegalArgumentException on a duplicate criterion name.
            criteria.put(name, criterion);
            return this;
        }

        /** Builds the advancement under the id and hands it to the consumer. */
        public Advancement save(Consumer<Advancement> consumer, String id) {
            Advancement advancement = new Advancement(new ResourceLocation(id), this);
            consumer.accept(advancement);
            return advancement;
        }

        public JsonObject m_138400_() { // serializeToJson
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            if (display != null) json.add("display", display.serializeToJson());
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirements = new JsonArray(); // each criterion must be met
            criteria.forEach((name, criterion) -> {
                criteriaJson.add(name, criterion.serializeToJson());
                JsonArray requirement = new JsonArray();
                requirement.add(name);
                requirements.add(requirement);
            });
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements);
            return json;
        }
    }
}
