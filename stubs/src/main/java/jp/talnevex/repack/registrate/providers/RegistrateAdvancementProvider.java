// Stand-in for Registrate's RegistrateAdvancementProvider: takes the advancements its generators save and writes data/<ns>/advancements/<path>.json.
package jp.talnevex.repack.registrate.providers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateAdvancementProvider implements RegistrateProvider, Consumer<Advancement> {
    private final AbstractRegistrate<?> owner;
    private final PackOutput packOutput;
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    public RegistrateAdvancementProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this.owner = owner;
        this.packOutput = packOutput;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.SERVER; }

    @Override
    public void accept(Advancement advancement) {
        // An advancement whose ID is already taken replaces the earlier one here, whereas
        // Registrate's provider throws an IllegalStateException for a duplicate ID.
        advancements.put(advancement.m_138327_(), advancement);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        advancements.clear();
        owner.genData(ProviderType.ADVANCEMENT, this);
        return CompletableFuture.allOf(advancements.values().stream().map(advancement -> DataProvider.m_253162_(cache, advancement.m_138313_().m_138400_(),
                packOutput.m_245114_().resolve("data/" + advancement.m_138327_().m_135827_() + "/advancements/" + advancement.m_138327_().m_135815_() + ".json")))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Advancements"; } // getName
}
