// Stand-in for Forge's ForgeRegistries: Forge's views of the game's block and item registries.
package net.minecraftforge.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * Only the block and item views exist here, while Forge's ForgeRegistries holds views of many more
 * registries.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new View<>(Registry.f_122901_, Registry.f_122824_);
    public static final IForgeRegistry<Item> ITEMS = new View<>(Registry.f_122904_, Registry.f_122827_);

    /** The keys of the registries. */
    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registry.f_122901_;
        public static final ResourceKey<Registry<Item>> ITEMS = Registry.f_122904_;
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(new ResourceLocation("forge", "biome_modifier"));
    }

    private record View<V>(ResourceKey<Registry<V>> key, Registry<V> registry) implements IForgeRegistry<V> {
        @Override
        public ResourceKey<Registry<V>> getRegistryKey() { return key; }

        @Override
        public ResourceLocation getKey(V value) { return registry.m_7981_(value); }

        @Override
        public Optional<Holder.Reference<V>> getDelegate(ResourceLocation key) {
            return Optional.ofNullable(registry.get(key)).map(Holder.Reference::new);
        }
    }
}
