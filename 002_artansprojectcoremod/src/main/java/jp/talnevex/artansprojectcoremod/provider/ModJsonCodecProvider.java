/*
 * Adapts Forge's JsonCodecProvider so that it can also act as a Registrate provider. It encodes
 * the given entries with the given codec and ops and writes them as server data. The target folder
 * is derived from a registry key by getRegistryFolder and passed to the superclass. m_6055_
 * reports the superclass's directory field as the provider name. Three factories fix the registry
 * key to BIOME_MODIFIERS or to one of two Registries keys, and the caller supplies everything
 * else.
 */
package jp.talnevex.artansprojectcoremod.provider;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

import jp.talnevex.repack.registrate.providers.RegistrateProvider;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.JsonCodecProvider;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

public class ModJsonCodecProvider<T> extends JsonCodecProvider<T> implements RegistrateProvider {
	public ModJsonCodecProvider(
			final PackOutput output,
			final ExistingFileHelper existingFileHelper,
			final String modid,
			final ResourceKey<Registry<T>> registryKey,
			final DynamicOps<JsonElement> dynamicOps,
			final Codec<T> codec,
			final Map<ResourceLocation, T> entries
	) {
		// SERVER_DATA places the files in the data tree rather than resources. The folder is
		// computed in a static helper because it must be known before super runs.
		super(output, existingFileHelper, modid, dynamicOps, PackType.SERVER_DATA, getRegistryFolder(registryKey), codec, entries);
	}

	@Override
	public LogicalSide getSide() {
		// Tells Registrate that this provider belongs to the server-side pass.
		return LogicalSide.SERVER;
	}

	@Override
	public String m_6055_() {
		return this.directory;
	}

	public static <T> String getRegistryFolder(final ResourceKey<Registry<T>> resourceKey) {
		final ResourceLocation registryId = resourceKey.m_135782_();
		// Vanilla registries keep a bare path, while other namespaces are prefixed. For example,
		// "minecraft:things" gives "things", and "example:things" gives "example/things".
		return registryId.m_135827_().equals("minecraft") ? registryId.m_135815_() : registryId.m_135827_() + "/" + registryId.m_135815_();
	}

	public static ModJsonCodecProvider<BiomeModifier> createBiomeModifiersProvider(
			final PackOutput output,
			final ExistingFileHelper existingFileHelper,
			final String modId,
			final DynamicOps<JsonElement> dynamicOps,
			final Codec<BiomeModifier> codec,
			final Map<ResourceLocation, BiomeModifier> entries
	) {
		// Fixes the registry key, so callers cannot pair biome-modifier entries with a different
		// folder.
		return new ModJsonCodecProvider<>(output, existingFileHelper, modId, ForgeRegistries.Keys.BIOME_MODIFIERS, dynamicOps, codec, entries);
	}

	public static ModJsonCodecProvider<ConfiguredFeature<?, ?>> createConfiguredFeatureProvider(
			final PackOutput output,
			final ExistingFileHelper existingFileHelper,
			final String modId,
			final DynamicOps<JsonElement> dynamicOps,
			final Codec<ConfiguredFeature<?, ?>> codec,
			final Map<ResourceLocation, ConfiguredFeature<?, ?>> entries
	) {
		// Same as the biome-modifier factory, but with the Registries.f_256911_ key.
		return new ModJsonCodecProvider<>(output, existingFileHelper, modId, Registries.f_256911_, dynamicOps, codec, entries);
	}

	public static ModJsonCodecProvider<PlacedFeature> createPlacedFeatureProvider(
			final PackOutput output,
			final ExistingFileHelper existingFileHelper,
			final String modId,
			final DynamicOps<JsonElement> dynamicOps,
			final Codec<PlacedFeature> codec,
			final Map<ResourceLocation, PlacedFeature> entries
	) {
		// Same again, with the Registries.f_256988_ key.
		return new ModJsonCodecProvider<>(output, existingFileHelper, modId, Registries.f_256988_, dynamicOps, codec, entries);
	}

}
