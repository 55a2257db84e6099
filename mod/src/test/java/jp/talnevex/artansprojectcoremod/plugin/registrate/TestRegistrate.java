package jp.talnevex.artansprojectcoremod.plugin.registrate;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

/** A registrate of a test namespace on its own mod bus. */
class TestRegistrate extends ModRegistrate<TestRegistrate> {
    final IEventBus bus = new EventBus();

    TestRegistrate(String modid) {
        super(modid);
        registerEventListeners(bus);
    }

    /** Fires registration, then gathers this registrate's data into the folder. */
    TestRegistrate registerAndGather(Path output) {
        ModLoader.register(bus);
        ModLoader.gatherData(output, bus);
        return this;
    }

    static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
