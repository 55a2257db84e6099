// Stand-in for Minecraft's Advancement: an id with the builder that describes it.
package net.minecraft.advancements;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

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

        private Builder() {
        }

        public static Advancement.Builder m_138353_() { return new Advancement.Builder(); } // advancement

        public Advancement.Builder parent(ResourceLocation parent) {
            this.parent = parent;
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
            json.add("criteria", new JsonObject());
            return json;
        }
    }
}
