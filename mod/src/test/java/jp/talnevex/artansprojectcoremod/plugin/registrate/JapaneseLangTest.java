package jp.talnevex.artansprojectcoremod.plugin.registrate;

import static jp.talnevex.artansprojectcoremod.plugin.registrate.TestRegistrate.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import jp.talnevex.artansprojectcoremod.item.ToolTipItem;
import jp.talnevex.artansprojectcoremod.plugin.registrate.provider.ProviderTypeInit;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JapaneseLangTest {
    @Test
    void theJapaneseLangTypeWritesJaJpWithTheTooltipKeysItemsRead(@TempDir Path out) throws Exception {
        TestRegistrate registrate = new TestRegistrate("regjp");
        ItemEntry<ToolTipItem> chisel = registrate.item("chisel", ToolTipItem::new).jpLangToolTip(List.of("彫る。", "削る。")).register();
        registrate.addDataGenerator(ProviderTypeInit.LANG_JP, prov -> prov.add("regjp.title", "題名"));
        registrate.registerAndGather(out);

        List<Component> tooltip = new ArrayList<>();
        chisel.get().setToolTipLength(2);
        chisel.get().m_7373_(new ItemStack(chisel.get()), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("item.regjp.chisel.desc.0", "item.regjp.chisel.desc.1"),
                tooltip.stream().map(line -> ((TranslatableContents) line.m_214077_()).m_237508_()).toList());
        assertEquals("{\"item.regjp.chisel.desc.0\":\"彫る。\",\"item.regjp.chisel.desc.1\":\"削る。\",\"regjp.title\":\"題名\"}",
                json(out.resolve("assets/regjp/lang/ja_jp.json")).toString());
    }
}
