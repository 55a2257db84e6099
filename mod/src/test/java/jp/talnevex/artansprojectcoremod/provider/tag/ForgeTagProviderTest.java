/*
 * Tests addForgeTag in the block and item tag providers. Each call adds "#forge:<base>/<name>" to
 * the forge base tag's values, in call order, and the file is expected with replace set to false.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeTagProviderTest {
    static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void eachForgeBaseTagHoldsItsNamedTags(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        // addProvider returns the provider it was given, which lets the block tag provider be
        // passed on to the item tag provider.
        BaseModBlockTagProvider blocks = generator.addProvider(true, new BaseModBlockTagProvider(generator, "tagtest", new ExistingFileHelper()) {
            @Override
            protected void m_6577_() {
                addForgeTag("ores", "tin");
                addForgeTag("ores", "copper");
            }
        });
        generator.addProvider(true, new BaseModItemTagProvider(generator, blocks, "tagtest", new ExistingFileHelper()) {
            @Override
            protected void m_6577_() {
                addForgeTag("ingots", "tin");
            }
        });
        generator.run();

        JsonObject ores = json(out.resolve("data/forge/tags/blocks/ores.json"));
        // The values keep the order of the addForgeTag calls: tin was added before copper, so it
        // comes first.
        assertEquals("[\"#forge:ores/tin\",\"#forge:ores/copper\"]", ores.get("values").toString());
        assertEquals(false, ores.get("replace").getAsBoolean());
        assertEquals("[\"#forge:ingots/tin\"]", json(out.resolve("data/forge/tags/items/ingots.json")).get("values").toString());
    }
}
