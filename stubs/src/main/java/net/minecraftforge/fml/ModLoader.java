// Stand-in for Forge's mod loader: constructs a @Mod class on its own mod event bus and posts the loading events to it.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /**
     * Makes a mod event bus current and constructs the @Mod class, as Forge does; returns that bus. The vanilla blocks
     * and items are registered first, as the game has them before it constructs any mod.
     */
    public static IEventBus construct(Class<?> modClass) throws ReflectiveOperationException {
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        IEventBus modEventBus = new EventBus();
        new FMLJavaModLoadingContext(modEventBus);
        modClass.getConstructor().newInstance();
        return modEventBus;
    }

    /**
     * Registers the static @SubscribeEvent methods of a @Mod.EventBusSubscriber class, as Forge does for the classes
     * of a mod it loads: on the mod's event bus for bus = MOD, else on the game bus.
     */
    public static void registerSubscriber(Class<?> subscriberClass, IEventBus modEventBus) {
        Mod.EventBusSubscriber subscriber = subscriberClass.getAnnotation(Mod.EventBusSubscriber.class);
        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriberClass);
    }

    /** Posts a RegisterEvent for each registry, in the order the game fills them. */
    public static void register(IEventBus modEventBus) {
        for (Registry<?> registry : Registry.registries()) modEventBus.post(new RegisterEvent(registry));
    }

    public static void clientSetup(IEventBus modEventBus) {
        modEventBus.post(new FMLClientSetupEvent());
    }

    /** Starts a data run, as Forge's data launch does: mods constructed from here on see DatagenModLoader.isRunningDataGen(). */
    public static void beginDataRun() {
        DatagenModLoader.begin();
    }

    /**
     * Posts a GatherDataEvent with one DataGenerator for the output folder on each mod bus, then runs the providers the
     * mods added to it. DatagenModLoader.isRunningDataGen() is true while this runs; the data run ends with it.
     */
    public static void gatherData(Path outputFolder, IEventBus... modEventBuses) {
        DatagenModLoader.begin();
        try {
            DataGenerator generator = new DataGenerator(outputFolder);
            GatherDataEvent event = new GatherDataEvent(generator, new ExistingFileHelper());
            for (IEventBus modEventBus : modEventBuses) modEventBus.post(event);
            generator.run();
        } finally {
            DatagenModLoader.end();
        }
    }
}
