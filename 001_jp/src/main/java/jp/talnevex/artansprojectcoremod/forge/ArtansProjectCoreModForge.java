/*
 * Forge entry point: registers the mod event bus with Architectury under the mod id and runs
 * ArtansProjectCoreMod.init. It defers ArtansProjectCoreMod.initClient until the client setup
 * event fires on that bus.
 */
package jp.talnevex.artansprojectcoremod.forge;

import dev.architectury.platform.forge.EventBuses;

import jp.talnevex.artansprojectcoremod.ArtansProjectCoreMod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("artansprojectcoremod")
public class ArtansProjectCoreModForge {

    public ArtansProjectCoreModForge() {
        final IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        EventBuses.registerModEventBus("artansprojectcoremod", eventBus);
        ArtansProjectCoreMod.init();
        eventBus.addListener(this::onClientSetup);
    }

    public void onClientSetup(FMLClientSetupEvent event) {
        ArtansProjectCoreMod.initClient();
    }

}
