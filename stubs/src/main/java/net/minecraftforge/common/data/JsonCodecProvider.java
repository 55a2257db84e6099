// Stand-in for Forge's JsonCodecProvider: writes each entry, encoded by a codec, to <pack folder>/<ns>/<directory>/<path>.json.
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class JsonCodecProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final DynamicOps<JsonElement> dynamicOps;
    protected final PackType packType;
    protected final String directory;
    protected final Codec<T> codec;
    protected final Map<ResourceLocation, T> entries;

    /**
     * This stub drops the ExistingFileHelper argument, while Forge's JsonCodecProvider keeps it in
     * a field of its own.
     */
    public JsonCodecProvider(PackOutput output, ExistingFileHelper existingFileHelper, String modid, DynamicOps<JsonElement> dynamicOps,
                             PackType packType, String directory, Codec<T> codec, Map<ResourceLocation, T> entries) {
        this.output = output;
        this.modid = modid;
        this.dynamicOps = dynamicOps;
        this.packType = packType;
        this.directory = directory;
        this.codec = codec;
        this.entries = entries;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        Path root = output.m_245114_().resolve(packType.getDirectory());
        return CompletableFuture.allOf(entries.entrySet().stream().map(entry -> {
            ResourceLocation id = entry.getKey();
            JsonElement json = codec.encodeStart(dynamicOps, entry.getValue()).result().orElseThrow();
            return DataProvider.m_253162_(cache, json, root.resolve(id.m_135827_() + "/" + directory + "/" + id.m_135815_() + ".json"));
        }).toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return modid + " " + directory; } // getName
}
