// Stand-in for Minecraft's TagsProvider: builds tags of one registry and writes each to data/<ns>/tags/<registry>s/<path>.json.
package net.minecraft.data.tags;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final DataGenerator generator;
    protected final Registry<T> registry;
    private final Map<ResourceLocation, Tag.Builder> builders = new LinkedHashMap<>();

    /**
     * The mod id and existing-file helper are ignored, whereas Forge's provider uses the helper
     * when checking references.
     */
    protected TagsProvider(DataGenerator generator, Registry<T> registry, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.registry = registry;
    }

    protected abstract void m_6577_(); // addTags

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(m_206426_(tag), registry); } // tag

    protected Tag.Builder m_206426_(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), id -> new Tag.Builder()); } // getOrCreateRawBuilder

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) { // run
        builders.clear();
        m_6577_();
        Path root = generator.getPackOutput().m_245114_();
        String folder = "tags/" + registry.key().m_135782_().m_135815_() + "s/";
        // Entries are written unchecked, whereas the game's provider throws when an entry names an
        // element or tag it cannot find.
        return CompletableFuture.allOf(builders.entrySet().stream().map(e -> {
            JsonArray values = new JsonArray();
            e.getValue().m_13330_().forEach(entry -> values.add(entry.toString()));
            JsonObject json = new JsonObject();
            json.addProperty("replace", e.getValue().isReplace());
            json.add("values", values);
            return DataProvider.m_253162_(output, json, root.resolve("data/" + e.getKey().m_135827_() + "/" + folder + e.getKey().m_135815_() + ".json"));
        }).toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Tags for " + registry.key().m_135782_(); } // getName

    public static class TagAppender<T> {
        private final Tag.Builder builder;
        private final Registry<T> registry;

        protected TagAppender(Tag.Builder builder, Registry<T> registry) {
            this.builder = builder;
            this.registry = registry;
        }

        public TagAppender<T> m_126582_(T value) { // add
            builder.m_13305_(new Tag.Entry(registry.m_7981_(value), false));
            return this;
        }

        public TagAppender<T> m_206428_(TagKey<T> tag) { // addTag
            builder.m_13305_(new Tag.Entry(tag.location(), true));
            return this;
        }

        /** Forge's: sets whether the tag file replaces the values other packs give the tag. */
        public TagAppender<T> replace(boolean replace) {
            builder.replace(replace);
            return this;
        }
    }
}
