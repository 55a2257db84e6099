// Stand-in for Minecraft's LootTableProvider (with Forge's overridable getTables and validate): writes the tables of its sets to data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    protected final PackOutput output;

    public LootTableProvider(PackOutput output) {
        this.output = output;
    }

    public LootTableProvider(DataGenerator generator) {
        this(generator.getPackOutput());
    }

    /** The table sets, each with the kind of table it makes (no vanilla tables in this host). */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() { return List.of(); }

    /**
     * This is empty, so no table is checked, while Forge's default validates each table and the
     * run fails on any problem.
     */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationContext) {
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet> set : getTables()) {
            set.getFirst().get().accept((id, builder) -> {
                // A repeated id quietly replaces the earlier table here, while Minecraft's throws
                // for a duplicate loot table.
                tables.put(id, builder.setParamSet(set.getSecond()).build());
            });
        }
        validate(tables, new ValidationContext());
        return CompletableFuture.allOf(tables.entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue().toJson(),
                output.m_245114_().resolve("data/" + e.getKey().m_135827_() + "/loot_tables/" + e.getKey().m_135815_() + ".json")))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Loot Tables"; } // getName
}
