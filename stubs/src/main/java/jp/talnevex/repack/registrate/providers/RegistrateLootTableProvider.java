// Stand-in for Registrate's RegistrateLootTableProvider: the block loot tables made by the registrate's LOOT generators, in data/<ns>/loot_tables/blocks.
package jp.talnevex.repack.registrate.providers;

import java.util.concurrent.CompletableFuture;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateLootTableProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;
    private final PackOutput packOutput;
    private RegistrateBlockLootTables blockTables;

    public RegistrateLootTableProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this.owner = owner;
        this.packOutput = packOutput;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    /** The block tables the generators add to. */
    public RegistrateBlockLootTables blockTables() { return blockTables; }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        blockTables = new RegistrateBlockLootTables(owner);
        owner.genData(ProviderType.LOOT, this);
        return CompletableFuture.allOf(blockTables.getTables().entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue(),
                packOutput.m_245114_().resolve("data/" + e.getKey().m_135827_() + "/loot_tables/blocks/" + e.getKey().m_135815_() + ".json")))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Loot tables"; } // getName
}
