// Stand-in for Registrate's RegistrateBlockLootTables: the loot tables of a registrate's blocks, added by its LOOT generators.
package jp.talnevex.repack.registrate.providers.loot;

import java.util.function.Consumer;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;

public class RegistrateBlockLootTables extends BlockLoot {
    private final AbstractRegistrate<?> parent;
    private final Consumer<RegistrateBlockLootTables> callback;

    public RegistrateBlockLootTables(AbstractRegistrate<?> parent, Consumer<RegistrateBlockLootTables> callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    protected void addTables() {
        callback.accept(this);
    }

    /** The registrate's blocks that its generators gave a table. */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Blocks without a table are left out, so none is reported missing; Registrate lists all
        // its blocks, and BlockLoot then throws for one that has no table.
        return Registry.f_122824_.m_123024_().filter(block -> tables().containsKey(block.m_60589_())
                && parent.getModid().equals(Registry.f_122824_.m_7981_(block).m_135827_())).toList();
    }

    public static LootTable.Builder createSlabItemTable(Block block) { return m_124290_(block); }

    public static <T extends FunctionUserBuilder<T>> T applyExplosionDecay(ItemLike item, FunctionUserBuilder<T> builder) { return m_236221_(item, builder); }
}
