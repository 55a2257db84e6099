// Stand-in for Forge's LanguageProvider: collects the translations of one locale and writes assets/<modid>/lang/<locale>.json.
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    public LanguageProvider(DataGenerator generator, String modid, String locale) {
        this(generator.getPackOutput(), modid, locale);
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.m_253162_(cache, json, output.m_245114_().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override
    public String m_6055_() { return "Languages: " + locale; } // getName

    public void add(Block block, String name) {
        add(block.m_7705_(), name);
    }

    public void add(Item item, String name) {
        add(item.m_5524_(), name);
    }

    public void add(String key, String value) {
        // A key added twice keeps its last value in this stub, unlike Forge, whose add throws
        // IllegalStateException on a duplicate translation key.
        data.put(key, value);
    }
}
