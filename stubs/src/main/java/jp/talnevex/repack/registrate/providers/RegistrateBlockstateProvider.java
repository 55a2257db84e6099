// Stand-in for Registrate's RegistrateBlockstateProvider: blockstates and block models, filled by the registrate's BLOCKSTATE generators.
package jp.talnevex.repack.registrate.providers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateBlockstateProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;
    private final PackOutput packOutput;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public RegistrateBlockstateProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this.owner = owner;
        this.packOutput = packOutput;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.CLIENT; }

    /** One state showing the block/<name> model, a cube with the block/<name> texture on all sides. */
    public void simpleBlock(Block block) {
        ResourceLocation id = Registry.f_122824_.m_7981_(block);
        String model = id.m_135827_() + ":block/" + id.m_135815_();
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model);
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject blockstate = new JsonObject();
        blockstate.add("variants", variants);
        files.put("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json", blockstate);
        JsonObject textures = new JsonObject();
        textures.addProperty("all", model);
        JsonObject cube = new JsonObject();
        cube.addProperty("parent", "minecraft:block/cube_all");
        cube.add("textures", textures);
        files.put("assets/" + id.m_135827_() + "/models/block/" + id.m_135815_() + ".json", cube);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        files.clear();
        owner.genData(ProviderType.BLOCKSTATE, this);
        return CompletableFuture.allOf(files.entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue(), packOutput.m_245114_().resolve(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Blockstates"; } // getName
}
