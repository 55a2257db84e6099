// Stand-in for Registrate's RegistrateItemModelProvider: item models, filled by the registrate's ITEM_MODEL generators.
package jp.talnevex.repack.registrate.providers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.LogicalSide;

public class RegistrateItemModelProvider implements RegistrateProvider {
    private final AbstractRegistrate<?> owner;
    private final PackOutput packOutput;
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public RegistrateItemModelProvider(AbstractRegistrate<?> owner, PackOutput packOutput) {
        this.owner = owner;
        this.packOutput = packOutput;
    }

    @Override
    public LogicalSide getSide() { return LogicalSide.CLIENT; }

    /** A flat item model with the item/<name> texture. */
    public void generated(DataGenContext<Item, ? extends Item> ctx) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", ctx.getId().m_135827_() + ":item/" + ctx.getId().m_135815_());
        model(ctx.getEntry(), "minecraft:item/generated").add("textures", textures);
    }

    /** An item model showing the block/<name> model of the item's block. */
    public void blockItem(NonNullSupplier<? extends ItemLike> block) {
        blockItem(block, "");
    }

    /** An item model showing the block/<name><suffix> model of the item's block. */
    public void blockItem(NonNullSupplier<? extends ItemLike> block, String suffix) {
        Item item = block.get().m_5456_();
        ResourceLocation id = Registry.f_122827_.m_7981_(item);
        model(item, id.m_135827_() + ":block/" + id.m_135815_() + suffix);
    }

    private JsonObject model(Item item, String parent) {
        ResourceLocation id = Registry.f_122827_.m_7981_(item);
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent);
        files.put("assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json", json);
        return json;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) { // run
        files.clear();
        owner.genData(ProviderType.ITEM_MODEL, this);
        return CompletableFuture.allOf(files.entrySet().stream().map(e -> DataProvider.m_253162_(cache, e.getValue(), packOutput.m_245114_().resolve(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Item models"; } // getName
}
