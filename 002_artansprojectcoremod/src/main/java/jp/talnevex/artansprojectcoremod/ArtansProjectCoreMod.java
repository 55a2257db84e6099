/*
 * Mod entry class registered under the "artansprojectcoremod" id; it exposes that id, a shared
 * log4j logger and getResource, which puts a path name in the mod's namespace.
 */
package jp.talnevex.artansprojectcoremod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("artansprojectcoremod")
public class ArtansProjectCoreMod
{
    public static final String MOD_ID = "artansprojectcoremod";

    // Directly reference a log4j logger.
    public static final Logger LOGGER = LogManager.getLogger();

    public static ResourceLocation getResource(String name) {
        return new ResourceLocation(MOD_ID, name);
    }
}
