// Stand-in for Minecraft's Registry: ids mapped to objects in registration order, one registry per key.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class Registry<T> {
    private static final List<Registry<?>> REGISTRIES = new ArrayList<>();

    public static final ResourceKey<Registry<Block>> f_122901_ = ResourceKey.createRegistryKey(new ResourceLocation("block")); // BLOCK_REGISTRY
    public static final ResourceKey<Registry<Item>> f_122904_ = ResourceKey.createRegistryKey(new ResourceLocation("item")); // ITEM_REGISTRY
    public static final Registry<Block> f_122824_ = new Registry<>(f_122901_); // BLOCK
    public static final Registry<Item> f_122827_ = new Registry<>(f_122904_); // ITEM
    public static final ResourceKey<Registry<Fluid>> FLUID_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("fluid"));
    public static final Registry<Fluid> FLUID = new Registry<>(FLUID_REGISTRY);

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    protected Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        REGISTRIES.add(this);
    }

    /** Every registry, in the order the game fills them. */
    public static List<Registry<?>> registries() { return Collections.unmodifiableList(REGISTRIES); }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Minecraft's registries refuse writes once frozen, but this one accepts a value at any time.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /**
     * An unknown id gives null here, even in the block and item registries, while Minecraft's
     * gives their default entry, air.
     */
    public T get(ResourceLocation id) { return byId.get(id); }

    /**
     * A value that is not registered gives null here, even in the block and item registries, while
     * Minecraft's gives their default id.
     */
    public ResourceLocation m_7981_(T value) { return byValue.get(value); } // getKey

    public Stream<T> m_123024_() { return byId.values().stream(); } // stream

    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("block_entity_type"));
    public static final ResourceKey<Registry<MenuType<?>>> MENU_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("menu"));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(BLOCK_ENTITY_TYPE_REGISTRY);
    public static final Registry<MenuType<?>> MENU = new Registry<>(MENU_REGISTRY);
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("enchantment"));
    public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(ENCHANTMENT_REGISTRY);
    public static final ResourceKey<Registry<Potion>> POTION_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("potion"));
    public static final Registry<Potion> f_122828_ = new Registry<>(POTION_REGISTRY); // POTION

    /** The registry with the key; the caller names the value type. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<?> key) {
        return (Registry<T>) REGISTRIES.stream().filter(registry -> registry.key.equals(key)).findFirst()
                .orElseThrow();
    }

    /** Binds values to a tag of this registry, as a data pack's tag file does in the game. */
    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) {
        tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).addAll(List.of(values));
    }

    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
}
