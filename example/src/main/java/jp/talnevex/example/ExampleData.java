/*
 * Generates the example mod's data files through gather. gather builds the marble ore's configured
 * feature once and hands it to the configured and placed feature providers. The three codecs below
 * turn each value into JSON through map. The block tag provider is created before the item tag
 * provider, which receives it. The advancement and tag classes fill in their content in their
 * overriding methods.
 */
package jp.talnevex.example;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import jp.talnevex.artansprojectcoremod.provider.ModAdvancementProvider;
import jp.talnevex.artansprojectcoremod.provider.ModJsonCodecProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModBlockTagProvider;
import jp.talnevex.artansprojectcoremod.provider.tag.BaseModItemTagProvider;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * The example mod's data beyond its registrate: an advancement, the marble ore's world generation
 * files and the Forge tag forge:stone holding #forge:stone/marble, which holds the marble.
 */
final class ExampleData {
    /**
     * One id names both the configured and the placed feature, and the biome modifier refers to
     * it, so this key is what links the three files.
     */
    static final ResourceLocation MARBLE_ORE = new ResourceLocation(ExampleMod.MOD_ID, "marble_ore");

    private ExampleData() {
    }

    /**
     * addProvider returns the provider it was given, which is how blockTags is kept for the item
     * tags.
     */
    static void gather(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper files = event.getExistingFileHelper();
        generator.addProvider(true, new Advancements(generator));
        // Vein size 33. The type is written as "minecraft:ore" because a ResourceLocation built
        // without a namespace takes minecraft.
        ConfiguredFeature<?, ?> ore = new ConfiguredFeature<>(new ResourceLocation("ore"), new OreConfig(ExampleMod.MARBLE.getId(), 33));
        generator.addProvider(true, ModJsonCodecProvider.createConfiguredFeatureProvider(output, files, ExampleMod.MOD_ID, JsonOps.INSTANCE,
                CONFIGURED_FEATURE, Map.of(MARBLE_ORE, ore)));
        generator.addProvider(true, ModJsonCodecProvider.createPlacedFeatureProvider(output, files, ExampleMod.MOD_ID, JsonOps.INSTANCE,
                PLACED_FEATURE, Map.of(MARBLE_ORE, new PlacedFeature(Holder.m_205709_(ore)))));
        // The biomes value is a tag reference written as the given string, so this adds MARBLE_ORE
        // to the biomes in minecraft:is_overworld.
        generator.addProvider(true, ModJsonCodecProvider.createBiomeModifiersProvider(output, files, ExampleMod.MOD_ID, JsonOps.INSTANCE,
                BIOME_MODIFIER, Map.of(new ResourceLocation(ExampleMod.MOD_ID, "add_marble_ore"), new AddFeature("#minecraft:is_overworld", MARBLE_ORE))));
        // Must come before ItemTags, whose constructor takes this provider.
        BlockTags blockTags = generator.addProvider(true, new BlockTags(generator, files));
        generator.addProvider(true, new ItemTags(generator, blockTags, files));
    }

    static class Advancements extends ModAdvancementProvider {
        Advancements(DataGenerator generator) {
            super(generator, ExampleMod.MOD_ID, "marble");
        }

        @Override
        protected void register(Consumer<Advancement> consumer) {
            // A single advancement, met once the player's inventory holds marble. It is saved
            // under the superclass id followed by "root".
            advancement("root", ExampleMod.MARBLE.get(), TaskType.GOAL)
                    .addCriterion("has_marble", InventoryChangeTrigger.TriggerInstance.hasItems(ExampleMod.MARBLE.get()))
                    .save(consumer, id + "root");
        }

        @Override
        public String m_6055_() { return "Example advancements"; }
    }

    static class BlockTags extends BaseModBlockTagProvider {
        BlockTags(DataGenerator generator, ExistingFileHelper files) {
            super(generator, ExampleMod.MOD_ID, files);
        }

        @Override
        protected void m_6577_() {
            addForgeTag("stone", "marble");
            // The marble block itself goes into forge:stone/marble, so forge:stone reaches it
            // through the nested tag.
            m_206424_(TagKey.m_203882_(Registry.f_122901_, new ResourceLocation("forge:stone/marble"))).m_126582_(ExampleMod.MARBLE.get());
        }
    }

    static class ItemTags extends BaseModItemTagProvider {
        ItemTags(DataGenerator generator, BlockTags blockTags, ExistingFileHelper files) {
            super(generator, blockTags, ExampleMod.MOD_ID, files);
        }

        @Override
        protected void m_6577_() {
            addForgeTag("stone", "marble");
            // The same entries for items, using the marble block's m_5456_ value so that the item
            // tag receives an item, not a block.
            m_206424_(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation("forge:stone/marble"))).m_126582_(ExampleMod.MARBLE.get().m_5456_());
        }
    }

    /** An ore feature's configuration: the block it places and the vein size. */
    record OreConfig(ResourceLocation target, int size) {
    }

    /** Adds a placed feature to the biomes given. */
    record AddFeature(String biomes, ResourceLocation feature) implements BiomeModifier {
    }

    /**
     * Builds one map node from alternating keys and values; for example, map(ops, "size",
     * ops.createInt(33)) gives {"size": 33}. Keys must be Strings. String values become ops
     * strings, and any other value must already be a T made by these ops. The LinkedHashMap hands
     * the entries to createMap in argument order. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    static <T> T map(DynamicOps<T> ops, Object... keysAndValues) {
        Map<T, T> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            @SuppressWarnings("unchecked")
            T value = keysAndValues[i + 1] instanceof String text ? ops.createString(text) : (T) keysAndValues[i + 1];
            map.put(ops.createString((String) keysAndValues[i]), value);
        }
        return ops.createMap(map);
    }

    static final Codec<ConfiguredFeature<?, ?>> CONFIGURED_FEATURE = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ConfiguredFeature<?, ?> feature) {
            // Only ore configs can be written; anything else becomes an error result rather than
            // an exception. The marble ore gives {"type": "minecraft:ore", "config": {"target":
            // <marble id>, "size": 33}}.
            if (!(feature.config() instanceof OreConfig config)) return DataResult.error("Not an ore: " + feature);
            return DataResult.success(map(ops, "type", feature.feature().toString(),
                    "config", map(ops, "target", config.target().toString(), "size", ops.createInt(config.size()))));
        }
    };

    /** The configured feature is held directly, so it is written in place. */
    static final Codec<PlacedFeature> PLACED_FEATURE = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, PlacedFeature feature) {
            DataResult<T> configured = CONFIGURED_FEATURE.encodeStart(ops, feature.feature().get());
            // An error from the configured feature is returned as it is, so its message reaches
            // the caller.
            if (configured.result().isEmpty()) return configured;
            // The placement list is always written empty here.
            return DataResult.success(map(ops, "feature", configured.result().get(), "placement", ops.createList(List.<T>of().stream())));
        }
    };

    static final Codec<BiomeModifier> BIOME_MODIFIER = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, BiomeModifier modifier) {
            // Only AddFeature can be written. Its feature id becomes one string, and the step is
            // always underground_ores.
            if (!(modifier instanceof AddFeature add)) return DataResult.error("Unknown biome modifier: " + modifier);
            return DataResult.success(map(ops, "type", "forge:add_features", "biomes", add.biomes(), "features", add.feature().toString(),
                    "step", "underground_ores"));
        }
    };
}
