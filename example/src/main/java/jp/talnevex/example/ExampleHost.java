package jp.talnevex.example;

import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;
import jp.talnevex.artansprojectcoremod.forge.ArtansProjectCoreModForge;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

/**
 * Does Forge's part in the stand-in host: constructs the mod, fires registration and client setup,
 * and prints what the mod registered.
 */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        IEventBus modEventBus = ModLoader.construct(ArtansProjectCoreModForge.class);
        ModLoader.register(modEventBus);
        ModLoader.clientSetup(modEventBus);

        System.out.println("Blocks registered by " + ArtansProjectCoreMod.MOD_ID + ":");
        Registry.f_122824_.m_123024_()
                .map(Registry.f_122824_::m_7981_)
                .filter(id -> id.m_135827_().equals(ArtansProjectCoreMod.MOD_ID))
                .forEach(id -> System.out.println("  " + id));
    }
}
