// Stand-in for Registrate's ProviderType: a kind of data provider, made for each registrate when data is gathered.
package jp.talnevex.repack.registrate.providers;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.talnevex.repack.registrate.AbstractRegistrate;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.data.event.GatherDataEvent;

@FunctionalInterface
public interface ProviderType<T extends RegistrateProvider> {
    ProviderType<RegistrateBlockstateProvider> BLOCKSTATE = register("blockstate", (p, e) -> new RegistrateBlockstateProvider(p, e.getGenerator().getPackOutput(), e.getExistingFileHelper()));
    ProviderType<RegistrateItemModelProvider> ITEM_MODEL = register("item_model", (p, e) -> new RegistrateItemModelProvider(p, e.getGenerator().getPackOutput(), e.getExistingFileHelper()));
    ProviderType<RegistrateLootTableProvider> LOOT = register("loot", (p, e) -> new RegistrateLootTableProvider(p, e.getGenerator().getPackOutput()));
    ProviderType<RegistrateRecipeProvider> RECIPE = register("recipe", (p, e) -> new RegistrateRecipeProvider(p, e.getGenerator().getPackOutput()));
    ProviderType<RegistrateAdvancementProvider> ADVANCEMENT = register("advancement", (p, e) -> new RegistrateAdvancementProvider(p, e.getGenerator().getPackOutput()));
    ProviderType<RegistrateTagsProvider<Block>> BLOCK_TAGS = register("tags/block",
            (p, e) -> new RegistrateTagsProvider<>(p, ProviderType.BLOCK_TAGS, "blocks", e.getGenerator(), Registry.f_122824_, e.getExistingFileHelper()));
    ProviderType<RegistrateTagsProvider<Item>> ITEM_TAGS = register("tags/item",
            (p, e) -> new RegistrateTagsProvider<>(p, ProviderType.ITEM_TAGS, "items", e.getGenerator(), Registry.f_122827_, e.getExistingFileHelper()));
    ProviderType<RegistrateLangProvider> LANG = register("lang", (p, e) -> new RegistrateLangProvider(p, e.getGenerator().getPackOutput()));

    T create(AbstractRegistrate<?> owner, GatherDataEvent event);

    /** Adds a provider type; the registrates make their providers in the order the types were added. */
    static <T extends RegistrateProvider> ProviderType<T> register(String name, ProviderType<T> type) {
        Types.BY_NAME.put(name, type);
        return type;
    }

    static Collection<ProviderType<?>> types() { return Collections.unmodifiableCollection(Types.BY_NAME.values()); }
}

final class Types {
    static final Map<String, ProviderType<?>> BY_NAME = new LinkedHashMap<>();
}
