/*
 * Tests ModRegistrate through TestRegistrate, where each instance listens on its own event bus.
 * The first test builds a block with an item, plus a plain item from a DeferredRegister that the
 * registrate creates, and fires registration. It then checks ids, lookups by name and by
 * ResourceLocation, and tag keys. The second test adds nested tags, a Japanese lang entry and an
 * advancement on one registrate before ModLoader.beginDataRun, and on another registrate after it.
 * It gathers both buses into one temp folder and expects files only from the registrate made after
 * the data run began.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate;

import static jp.talnevex.artansprojectcoremod.plugin.registrate.TestRegistrate.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModRegistrateTest {
    @Test
    void entriesRegisterOnTheModBusUnderTheModIdAndAreLookedUp() {
        TestRegistrate registrate = new TestRegistrate("regcore");
        BlockEntry<Block> slate = registrate.block("slate", Block::new).simpleItem().register();
        DeferredRegister<Item> items = registrate.createRegister(Registry.f_122904_);
        RegistryObject<Item> chip = items.register("chip", () -> new Item(new Item.Properties()));
        // The item register must be hooked to the bus before ModLoader.register fires the
        // registration event, so its listener hears the event; hooked later, chip would never
        // receive a value.
        items.register(registrate.bus);
        ModLoader.register(registrate.bus);

        assertEquals(new ResourceLocation("regcore", "slate"), slate.getId());
        assertSame(slate.get(), registrate.getBlock("slate").orElseThrow().get());
        // The block's item is found by its full ResourceLocation as well as by its bare name, and
        // it must be the same object that m_5456_ returns on the registered block.
        assertSame(slate.get().m_5456_(), registrate.getItem(registrate.getResource("slate")).orElseThrow().get());
        assertSame(chip.get(), registrate.getItem("chip").orElseThrow().get());
        // Lookups are per registry: "chip" exists only as an item, so a block lookup for it is
        // empty rather than failing.
        assertTrue(registrate.getBlock("chip").isEmpty());
        // itemForgeTag puts the path under the forge namespace, while blockTag on the next line
        // uses the registrate's own mod id.
        assertEquals(new TagKey<>(Registry.f_122904_, new ResourceLocation("forge", "ingots/copper")), registrate.itemForgeTag("ingots/copper"));
        assertEquals(new TagKey<>(Registry.f_122901_, new ResourceLocation("regcore", "stones")), registrate.blockTag("stones"));
    }

    @Test
    void nestedTagsRawJapaneseLangAndAdvancementsAreKeptOnlyInADataRun(@TempDir Path out) throws Exception {
        TestRegistrate plain = new TestRegistrate("regplain");
        plain.addBlockTag(plain.blockTag("stones"), "soft_stones");
        plain.addRawJPLang("regplain.greeting", "こんにちは");
        plain.addRawAdvancement(prov -> Advancement.Builder.m_138353_().save(prov, "regplain:root"));

        // The data run begins after "plain" has made its additions and before "data" is created,
        // and the test relies on that order.
        ModLoader.beginDataRun();
        TestRegistrate data = new TestRegistrate("regdata");
        // addBlockTag returns the key of the nested tag, in the registrate's namespace, so a
        // caller can keep adding to it.
        assertEquals(data.blockTag("soft_stones"), data.addBlockTag(data.blockTag("stones"), "soft_stones"));
        data.addItemTag(data.itemForgeTag("gems"), data.itemTag("opal"));
        // The returned component carries only the translation key, not the Japanese text, which
        // goes to the ja_jp lang file.
        assertEquals("translation{key='regdata.greeting'}", data.addRawJPLang("regdata.greeting", "こんにちは").toString());
        data.addRawAdvancement(prov -> Advancement.Builder.m_138353_().parent(new ResourceLocation("regdata:start")).save(prov, "regdata:root"));
        ModLoader.gatherData(out, plain.bus, data.bus);

        // A nested tag is written as a reference with a leading "#", for example
        // "#regdata:soft_stones" inside stones.json.
        assertEquals("[\"#regdata:soft_stones\"]", json(out.resolve("data/regdata/tags/blocks/stones.json")).get("values").toString());
        assertEquals("[\"#regdata:opal\"]", json(out.resolve("data/forge/tags/items/gems.json")).get("values").toString());
        assertEquals("こんにちは", json(out.resolve("assets/regdata/lang/ja_jp.json")).get("regdata.greeting").getAsString());
        assertEquals("regdata:start", json(out.resolve("data/regdata/advancements/root.json")).get("parent").getAsString());
        // Nothing from the registrate made before the data run is expected under data/regplain.
        assertFalse(Files.exists(out.resolve("data/regplain")));
        // The lang file for regplain is still written, but as an empty object.
        assertEquals(0, json(out.resolve("assets/regplain/lang/ja_jp.json")).size());
    }
}
