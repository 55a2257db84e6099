/*
 * Registers an item with two Japanese tooltip lines and adds a raw entry through the LANG_JP data
 * generator, then checks that ja_jp.json holds exactly those three keys in that order.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate;

import static jp.talnevex.artansprojectcoremod.plugin.registrate.TestRegistrate.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import jp.talnevex.artansprojectcoremod.item.ToolTipItem;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JapaneseLangTest {
    @Test
    void theJapaneseLangTypeWritesJaJpWithTheTooltipKeysAndRawEntries(@TempDir Path out) throws Exception {
        TestRegistrate registrate = new TestRegistrate("regjp");
        registrate.item("chisel", ToolTipItem::new).jpLangToolTip(List.of("彫る。", "削る。")).register();
        registrate.addDataGenerator(ProviderTypeInit.LANG_JP, prov -> prov.add("regjp.title", "題名"));
        registrate.registerAndGather(out);

        // Tooltip lines get keys item.regjp.chisel.desc.N numbered from 0, and the raw entry keeps
        // its key exactly as given.
        assertEquals("{\"item.regjp.chisel.desc.0\":\"彫る。\",\"item.regjp.chisel.desc.1\":\"削る。\",\"regjp.title\":\"題名\"}",
                json(out.resolve("assets/regjp/lang/ja_jp.json")).toString());
    }
}
