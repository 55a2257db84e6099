/*
 * Generates Japanese display names for the mod's potions, creative tabs, block sets and armor sets
 * during Forge data generation. Each helper joins the caller's base word with a fixed Japanese
 * prefix or suffix and writes the result through LanguageProvider.add. The set helpers nest like
 * the item tag helpers: every larger set first names the slab, vertical slab, stairs and tile
 * through addDecoration. Forge's LanguageProvider rejects a key written twice, so each set should
 * be named once per run.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import dev.architectury.registry.registries.RegistrySupplier;

import jp.talnevex.artansprojectcoremod.sets.ArmorItems;
import jp.talnevex.artansprojectcoremod.sets.Decoration;
import jp.talnevex.artansprojectcoremod.sets.LeavesDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalStoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.SignalWoodDecoration;
import jp.talnevex.artansprojectcoremod.sets.StoneDecoration;
import jp.talnevex.artansprojectcoremod.sets.TreeBlocks;
import jp.talnevex.artansprojectcoremod.sets.TreeDecoration;
import jp.talnevex.artansprojectcoremod.sets.WoodDecoration;
import jp.talnevex.artansprojectcoremod.utils.lang.LangUtils;

import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;

public abstract class AbstractJPLanguageProvider extends LanguageProvider {

    /**
     * The locale is fixed to ja_jp, so subclasses pass only the mod id and every entry goes into
     * that one language file.
     */
    public AbstractJPLanguageProvider(DataGenerator gen, String modid) {
        super(gen, modid, "ja_jp");
    }

    /**
     * Vanilla keys potion names by bottle type. If the m_135815_ value of the id is foo, the keys
     * are item.minecraft.lingering_potion.effect.foo, item.minecraft.potion.effect.foo and
     * item.minecraft.splash_potion.effect.foo, and each value is name plus a word for that bottle
     * type.
     */
    protected void add(RegistrySupplier<Potion> potion, String name) {
        String id = potion.getId().m_135815_();
        add("item.minecraft.lingering_potion.effect." + id, name + "入り残留瓶");
        add("item.minecraft.potion.effect." + id, name + "入りの瓶");
        add("item.minecraft.splash_potion.effect." + id, name + "入りスプラッシュ瓶");
    }

    /**
     * The key is read back from the component that m_40786_ and m_214077_ return. Its contents
     * must be TranslatableContents, or the cast throws ClassCastException. The value written is
     * LangUtils.toEnglishName(name), not name itself.
     */
    protected void add(CreativeModeTab creativeModeTab, String name) {
        String id = ((TranslatableContents) creativeModeTab.m_40786_().m_214077_()).m_237508_();
        add(id, LangUtils.toEnglishName(name));
    }

    /**
     * Writes the same four suffixes as addDecoration, but as a separate copy.
     */
    protected void addLeavesDecoration(LeavesDecoration decoration, String name) {
        add(decoration.Slab.get(), name + "のハーフブロック");
        add(decoration.VerticalSlab.get(), name + "の縦ハーフブロック");
        add(decoration.Stairs.get(), name + "の階段");
        add(decoration.Tile.get(), name + "のタイル");
    }

    /**
     * The suffixes name the slab, vertical slab, stairs and tile. With name 石 the slab becomes
     * 石のハーフブロック.
     */
    protected void addDecoration(Decoration decoration, String name) {
        add(decoration.Slab.get(), name + "のハーフブロック");
        add(decoration.VerticalSlab.get(), name + "の縦ハーフブロック");
        add(decoration.Stairs.get(), name + "の階段");
        add(decoration.Tile.get(), name + "のタイル");
    }

    protected void addWoodDecoration(WoodDecoration decoration, String name) {
        addDecoration(decoration, name);
        add(decoration.Fence.get(), name + "の柵");
    }

    protected void addStoneDecoration(StoneDecoration decoration, String name) {
        addDecoration(decoration, name);
        add(decoration.Wall.get(), name + "の塀");
    }

    /**
     * Names both the button and the pressure plate, so a stone signal set also gets a pressure
     * plate name here.
     */
    protected void addSignalDecoration(SignalDecoration<?> decoration, String name) {
        addDecoration(decoration, name);
        add(decoration.Button.get(), name + "のボタン");
        add(decoration.PressurePlate.get(), name + "の感圧板");
    }

    protected void addSignalWoodDecoration(SignalWoodDecoration decoration, String name) {
        addSignalDecoration(decoration, name);
        add(decoration.Fence.get(), name + "の柵");
    }

    protected void addSignalStoneDecoration(SignalStoneDecoration decoration, String name) {
        addSignalDecoration(decoration, name);
        add(decoration.Wall.get(), name + "の塀");
    }

    /**
     * Stripped variants put a prefix before name, and the rest take a suffix. With name 桜 the log
     * is 桜の原木 and the stripped log is 樹皮を剥いだ桜の原木.
     */
    protected void addTreeBlocks(TreeBlocks treeBlocks, String name) {
        add(treeBlocks.Log.get(), name + "の原木");
        add(treeBlocks.StrippedLog.get(), "樹皮を剥いだ" + name + "の原木");
        add(treeBlocks.Wood.get(), name + "の木");
        add(treeBlocks.StrippedWood.get(), "樹皮を剥いだ" + name + "の木");
        add(treeBlocks.Planks.get(), name + "の板材");
        add(treeBlocks.Leave.get(), name + "の葉");
        add(treeBlocks.Sapling.get(), name + "の苗木");
    }

    /**
     * This TreeDecoration overload reuses the block names above as prefixes. With name 桜, the log
     * decoration's slab becomes 桜の原木のハーフブロック and the planks button becomes 桜の板材のボタン.
     */
    protected void addTreeBlocks(TreeDecoration treeDecoration, String name) {
        addWoodDecoration(treeDecoration.LogDecoration, name + "の原木");
        addWoodDecoration(treeDecoration.StrippedLogDecoration, "樹皮を剥いだ" + name + "の原木");
        addWoodDecoration(treeDecoration.WoodDecoration, name + "の木");
        addWoodDecoration(treeDecoration.StrippedWoodDecoration, "樹皮を剥いだ" + name + "の木");
        addSignalWoodDecoration(treeDecoration.PlanksDecoration, name + "の板材");
        addLeavesDecoration(treeDecoration.LeavesDecoration, name + "の葉");
    }

    /**
     * The four pieces take the suffixes for helmet, chestplate, leggings and boots after name.
     */
    protected void addArmorItems(ArmorItems<?> armorItems, String name) {
        add(armorItems.Helmet.get(), name + "のヘルメット");
        add(armorItems.Chestplate.get(), name + "のチェストプレート");
        add(armorItems.Leggings.get(), name + "のレギンス");
        add(armorItems.Boots.get(), name + "のブーツ");
    }
}
