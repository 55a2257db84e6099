/*
 * Exercises the registrate builders for blocks, items, menus and block entities. Each test
 * declares entries on a TestRegistrate and calls registerAndGather, which registers them and
 * writes generated data into a temporary folder. It then checks both the live objects (tooltip
 * lengths, item classes, fuel times, registry ids) and the generated lang and advancement files.
 * English files carry explicit names, tooltips and raw entries plus names derived from entry ids,
 * while the Japanese files seen here carry only the jpLang and jpLangToolTip entries.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate;

import static jp.talnevex.artansprojectcoremod.plugin.registrate.TestRegistrate.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonObject;

import jp.talnevex.artansprojectcoremod.block.ToolTipBlock;
import jp.talnevex.artansprojectcoremod.item.BurnBlockItem;
import jp.talnevex.artansprojectcoremod.item.BurnItem;
import jp.talnevex.repack.registrate.util.entry.BlockEntry;
import jp.talnevex.repack.registrate.util.entry.ItemEntry;
import jp.talnevex.repack.registrate.util.entry.RegistryEntry;

import dev.architectury.registry.fuel.FuelRegistry;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModBuildersTest {
    /**
     * Flattens a lang file into a map so assertions ignore key order; getAsString needs each value
     * to be a primitive.
     */
    private static Map<String, String> lang(JsonObject json) {
        Map<String, String> map = new HashMap<>();
        json.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
        return map;
    }

    @Test
    void blocksAndItemsGetNamesTooltipsBurnItemsOverriddenFactoriesAndAdvancements(@TempDir Path out) throws Exception {
        TestRegistrate registrate = new TestRegistrate("regblock");
        // The lamp chains English and Japanese names, two tooltip lines in each language, a raw
        // English entry, an advancement saved as regblock:lamp and a burn time of 200 on its item.
        BlockEntry<ToolTipBlock> lamp = registrate.block("lamp", ToolTipBlock::new)
                .lang("Lamp").jpLang("ランプ").langToolTip("Bright.", "Warm.").jpLangToolTip("明るい。", "暖かい。")
                .addRawLang("regblock.lamp.hint", "Hint")
                .advancement((ctx, prov) -> Advancement.Builder.m_138353_().save(prov, "regblock:lamp"))
                .burnItem(200).build().register();
        // Created with Block::new but overridden to ToolTipBlock::new, which is why the entry is
        // typed ToolTipBlock.
        BlockEntry<ToolTipBlock> pane = registrate.block("thin_pane", Block::new).initialProperties(Material.f_76278_)
                .overrideFactory(ToolTipBlock::new).langToolTip("Thin.").simpleItem().register();
        // Without initialProperties the override builds on the properties given at creation.
        BlockEntry<ToolTipBlock> bare = registrate.block("bare_pane", Block::new).overrideFactory(ToolTipBlock::new).register();
        // Receives whatever the callback below is given, so the test can compare it with the entry
        // afterwards.
        AtomicReference<Item> seedAfterBlocks = new AtomicReference<>();
        // Declared with Item::new and overridden into a BurnItem with burn time 50; the callback
        // runs after the block registry is handled.
        ItemEntry<BurnItem> seed = registrate.item("seed", Item::new).jpLang("種").overrideFactory(p -> new BurnItem(p, 50))
                .onRegisterAfter(Registry.f_122901_, seedAfterBlocks::set).register();
        registrate.registerAndGather(out);

        // Two lines from langToolTip.
        assertEquals(2, lamp.get().getToolTipLength());
        // burnItem makes the lamp's block item a BurnBlockItem, and the next line finds its 200 in
        // the fuel registry.
        assertInstanceOf(BurnBlockItem.class, lamp.get().m_5456_());
        assertEquals(200, FuelRegistry.get(new ItemStack(lamp.get())));
        assertEquals(1, pane.get().getToolTipLength());
        assertInstanceOf(ToolTipBlock.class, bare.get());
        assertEquals(50, seed.get().getBurnTime());
        assertEquals(50, FuelRegistry.get(new ItemStack(seed.get())));
        // The callback got the very seed instance the entry holds.
        assertSame(seed.get(), seedAfterBlocks.get());

        Map<String, String> en = lang(json(out.resolve("assets/regblock/lang/en_us.json")));
        // thin_pane and bare_pane get English names derived from their ids, Thin Pane and Bare
        // Pane; a single tooltip line is keyed .desc, while two are keyed .desc.0 and .desc.1.
        assertEquals(Map.of("block.regblock.lamp", "Lamp", "block.regblock.lamp.desc.0", "Bright.", "block.regblock.lamp.desc.1", "Warm.",
                "regblock.lamp.hint", "Hint", "block.regblock.thin_pane", "Thin Pane", "block.regblock.thin_pane.desc", "Thin.",
                "block.regblock.bare_pane", "Bare Pane", "item.regblock.seed", "Seed"), en);
        // Japanese gets no derived names: the panes are absent, and only the lamp and seed entries
        // appear.
        assertEquals(Map.of("block.regblock.lamp", "ランプ", "block.regblock.lamp.desc.0", "明るい。", "block.regblock.lamp.desc.1", "暖かい。",
                "item.regblock.seed", "種"), lang(json(out.resolve("assets/regblock/lang/ja_jp.json"))));
        List<Component> tooltip = new ArrayList<>();
        // Both blocks add to one list with a null level, so 2 lamp lines plus 1 pane line give 3.
        lamp.get().m_5871_(new ItemStack(lamp.get()), null, tooltip, TooltipFlag.NORMAL);
        pane.get().m_5871_(new ItemStack(pane.get()), null, tooltip, TooltipFlag.NORMAL);
        assertEquals(3, tooltip.size());
        // Each line is translatable, and its key must be one of the en_us keys.
        tooltip.forEach(line -> assertTrue(en.containsKey(((TranslatableContents) line.m_214077_()).m_237508_())));
        assertTrue(json(out.resolve("data/regblock/advancements/lamp.json")).has("criteria"));
    }

    /**
     * Its constructor has the (type, container id) shape that CrateMenu::new is passed as below.
     */
    static class CrateMenu extends AbstractContainerMenu {
        CrateMenu(MenuType<CrateMenu> type, int containerId) {
            super(type, containerId);
        }
    }

    static class CrateEntity extends BlockEntity {
        CrateEntity(BlockEntityType<CrateEntity> type, BlockPos pos, BlockState state) {
            super(type, pos, state);
        }
    }

    @Test
    void menusAndBlockEntitiesRegisterWithTheirNames(@TempDir Path out) throws Exception {
        TestRegistrate registrate = new TestRegistrate("regmenu");
        BlockEntry<Block> crate = registrate.block("crate", Block::new).register();
        // The lang key is computed from the menu type by a function, here always
        // container.regmenu.crate.
        RegistryEntry<MenuType<CrateMenu>> menu = registrate.menu("crate", CrateMenu::new, () -> null)
                .lang(type -> "container.regmenu.crate", "Crate").jpLang(type -> "container.regmenu.crate", "木箱")
                .addRawJPLang("regmenu.unused", "未使用").register();
        // The block entity type is tied to crate through validBlock.
        RegistryEntry<BlockEntityType<CrateEntity>> crateEntity = registrate.blockEntity("crate", CrateEntity::new).validBlock(crate).register();
        registrate.registerAndGather(out);

        // Both the menu and the block entity type are registered under regmenu:crate, taken from
        // the name passed to each builder.
        assertEquals(new ResourceLocation("regmenu", "crate"), Registry.MENU.m_7981_(menu.get()));
        assertEquals(new ResourceLocation("regmenu", "crate"), Registry.BLOCK_ENTITY_TYPE.m_7981_(crateEntity.get()));
        assertEquals("Crate", json(out.resolve("assets/regmenu/lang/en_us.json")).get("container.regmenu.crate").getAsString());
        assertEquals(Map.of("container.regmenu.crate", "木箱"), lang(json(out.resolve("assets/regmenu/lang/ja_jp.json"))));
    }
}
