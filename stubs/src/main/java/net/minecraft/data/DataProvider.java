// Stand-in for Minecraft's DataProvider: one kind of generated data, written when the generator runs.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput output); // run

    String m_6055_(); // getName

    /**
     * This writes at once, in the json's own key order, while Minecraft's sorts the keys and
     * writes on a background executor.
     */
    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) { // saveStable
        try {
            output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
