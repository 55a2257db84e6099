// Stand-in for Registrate's RegistrateLootTableProvider: the block loot tables made by the registrate's LOOT generators, in data/<ns>/loot_tables/blocks.
package jp.talnevex.repack.registrate.providers;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.loot.RegistrateBlockLootTables;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateLootTableProvider extends LootTableProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;
    private RegistrateBlockLootTables blockTables;

    public RegistrateLootTableProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        super(packOutput);
        this.owner = owner;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    /** The block tables the generators add to. */
    public RegistrateBlockLootTables blockTables() { return blockTables; }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        // Only block tables are made here, under the block parameter set; Registrate also builds
        // entity loot tables.
        return List.of(Pair.of(() -> blockTables = new RegistrateBlockLootTables(owner, tables -> owner.genData(ProviderType.LOOT, this)), LootContextParamSets.f_81421_));
    }

    @Override
    public String m_6055_() { return "Loot tables"; } // getName
}
