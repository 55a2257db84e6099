/*
 * Tests ModAdvancementProvider through a subclass that saves one advancement per given name in the
 * "tools" group. A DataGenerator writes the output to a temp folder. The first test reads the JSON
 * back to check the path, the title and description translation keys, the icon, the frame and the
 * three display flags. The second test expects a repeated name to make the run throw
 * IllegalStateException.
 */
package jp.talnevex.artansprojectcoremod.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModAdvancementProviderTest {
    /** A depending mod's provider: one secret advancement per name in the "tools" group. */
    static class ToolAdvancements extends ModAdvancementProvider {
        private final List<String> names;

        ToolAdvancements(DataGenerator generator, String... names) {
            super(generator, "advtest", "tools");
            // List.of keeps the names in the order given and keeps duplicates, which the
            // duplicate-id test needs, but it throws on a null name.
            this.names = List.of(names);
        }

        @Override
        protected void register(Consumer<Advancement> consumer) {
            // Each id is the inherited id followed by the name; for "axe" the first test expects
            // data/advtest/advancements/tools/axe.json.
            for (String name : names) advancement(name, Items.f_41911_, TaskType.SECRET).save(consumer, id + name);
        }

        @Override
        public String m_6055_() { return "Tool advancements"; }
    }

    /**
     * Builds a generator that writes into the given folder with one ToolAdvancements provider,
     * which is enabled by passing true.
     */
    static DataGenerator generator(Path out, String... names) {
        DataGenerator generator = new DataGenerator(out);
        generator.addProvider(true, new ToolAdvancements(generator, names));
        return generator;
    }

    @Test
    void eachAdvancementIsWrittenUnderItsIdWithItsDisplayKeys(@TempDir Path out) throws Exception {
        generator(out, "root", "axe").run();

        assertTrue(Files.exists(out.resolve("data/advtest/advancements/tools/root.json")));
        JsonObject display = JsonParser.parseString(Files.readString(out.resolve("data/advtest/advancements/tools/axe.json")))
                .getAsJsonObject().getAsJsonObject("display");
        assertEquals("advancement.advtest.tools.axe", display.getAsJsonObject("title").get("translate").getAsString());
        assertEquals("advancement.advtest.tools.axe.desc", display.getAsJsonObject("description").get("translate").getAsString());
        assertEquals("minecraft:bamboo", display.getAsJsonObject("icon").get("item").getAsString());
        // TaskType.SECRET is expected to give a goal frame, with toast, chat announcement and
        // hidden all set to true.
        assertEquals("goal", display.get("frame").getAsString());
        assertEquals(List.of(true, true, true), List.of(display.get("show_toast").getAsBoolean(),
                display.get("announce_to_chat").getAsBoolean(), display.get("hidden").getAsBoolean()));
    }

    @Test
    void aDuplicateIdIsRefused(@TempDir Path out) {
        // The method reference binds generator(out, "axe", "axe") right away, so building the
        // generator must not throw. Only run() is expected to throw, once the second "axe" is
        // saved.
        assertThrows(IllegalStateException.class, generator(out, "axe", "axe")::run);
    }
}
