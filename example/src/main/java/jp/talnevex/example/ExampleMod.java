package jp.talnevex.example;

import jp.talnevex.artansprojectcoremod.block.ToolTipBlock;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * A small mod that depends on the core mod: it registers one block with its item, English and
 * Japanese names and tooltips through its registrate, and adds the core mod's other providers in
 * a data run (ExampleData).
 */
@Mod(ExampleMod.MOD_ID)
public class ExampleMod {
    public static final String MOD_ID = "examplemod";

    public static BlockEntry<ToolTipBlock> MARBLE;

    public ExampleMod() {
        ExampleRegistrate registrate = ExampleRegistrate.create(MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ExampleData::gather);
        MARBLE = registrate.block("marble", ToolTipBlock::new)
                .lang("Marble")
                .jpLang("大理石")
                .langToolTip("A polished stone.", "Cold to the touch.")
                .jpLangToolTip("磨かれた石。", "触れると冷たい。")
                .simpleItem()
                .register();
    }
}
