/*
 * Tests the three factory methods of ModJsonCodecProvider: each writes its map's entries through
 * the given codec and JsonOps into the data folder of its registry type. The test codec writes a
 * value's text under the key "value". Each file can therefore be checked against the toString of
 * the object that went in.
 */
package jp.talnevex.artansprojectcoremod.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.Holder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.world.BiomeModifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModJsonCodecProviderTest {
    /** Encodes any value as {"value": its text}. */
    static <A> Codec<A> codec() {
        // This codec only encodes and always succeeds, and String.valueOf turns a null input into
        // "null". With JsonOps the result is a JSON object such as {"value":"add marble"}.
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return DataResult.success(ops.createMap(Map.of(ops.createString("value"), ops.createString(String.valueOf(input)))));
            }
        };
    }

    /**
     * Reads back the single "value" string that the test codec writes.
     */
    static String value(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("value").getAsString();
    }

    @Test
    void entriesAreEncodedByTheirCodecUnderTheirRegistryFolder(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper files = new ExistingFileHelper();
        ResourceLocation id = new ResourceLocation("codectest", "marble");
        ConfiguredFeature<?, ?> ore = new ConfiguredFeature<>("ore", 33);
        BiomeModifier addOre = new BiomeModifier() {
            @Override
            public String toString() { return "add marble"; }
        };
        // All three providers use the same id, codectest:marble, so the files differ only by
        // folder: worldgen/configured_feature, worldgen/placed_feature and forge/biome_modifier
        // under data/codectest.
        generator.addProvider(true, ModJsonCodecProvider.createConfiguredFeatureProvider(output, files, "codectest", JsonOps.INSTANCE, codec(), Map.of(id, ore)));
        generator.addProvider(true, ModJsonCodecProvider.createPlacedFeatureProvider(output, files, "codectest", JsonOps.INSTANCE, codec(), Map.of(id, new PlacedFeature(Holder.m_205709_(ore)))));
        generator.addProvider(true, ModJsonCodecProvider.createBiomeModifiersProvider(output, files, "codectest", JsonOps.INSTANCE, codec(), Map.of(id, addOre)));
        generator.run();

        assertEquals(ore.toString(), value(out.resolve("data/codectest/worldgen/configured_feature/marble.json")));
        // A second PlacedFeature is built here and compared by text, so the check relies on two
        // features over the same holder giving the same toString.
        assertEquals(new PlacedFeature(Holder.m_205709_(ore)).toString(), value(out.resolve("data/codectest/worldgen/placed_feature/marble.json")));
        assertEquals("add marble", value(out.resolve("data/codectest/forge/biome_modifier/marble.json")));
    }
}
