/*
 * Data provider that also exposes its id and the registry entry it was created for.
 */
package jp.talnevex.repack.registrate.providers;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface RegistrateProviderDelegate<R extends IForgeRegistryEntry<R>, T extends R>
        extends DataProvider {
    String m_6055_();

    ResourceLocation getId();
    T getEntry();
}
