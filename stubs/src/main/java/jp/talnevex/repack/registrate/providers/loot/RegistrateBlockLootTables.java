// Stand-in for Registrate's RegistrateBlockLootTables: the loot tables of a registrate's blocks.
package jp.talnevex.repack.registrate.providers.loot;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class RegistrateBlockLootTables {
    private final AbstractRegistrate<?> parent;
    private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();

    public RegistrateBlockLootTables(AbstractRegistrate<?> parent) {
        this.parent = parent;
    }

    /** The block drops its own item when it survives the explosion that broke it. */
    public void m_124288_(Block block) { // dropSelf
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", Registry.f_122827_.m_7981_(block.m_5456_()).toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.add("entries", entries);
        pool.add("conditions", conditions);
        JsonArray pools = new JsonArray();
        pools.add(pool);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", pools);
        tables.put(Registry.f_122824_.m_7981_(block), table);
    }

    /** The tables made so far, by block id. */
    public Map<ResourceLocation, JsonObject> getTables() { return tables; }
}
