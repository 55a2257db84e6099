/*
 * Fills the en_us language file from the registries, covering every block, item and potion
 * registered under modid. Names come from LangUtils.toEnglishName applied to registry ids. Apart
 * from the locale and the converter, the logic is the same as the en_ud provider: potions get
 * three keys each, and creative tabs are named only through explicit add calls.
 */
package jp.talnevex.artansprojectcoremod.forge.providers;

import jp.talnevex.artansprojectcoremod.utils.lang.LangUtils;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.common.data.LanguageProvider;

public abstract class AbstractUSLanguageProvider extends LanguageProvider
{
    private final String modid;

    public AbstractUSLanguageProvider(DataGenerator gen, String modid)
    {
        super(gen, modid, "en_us");
        this.modid = modid;
    }

    @Override
    protected void addTranslations()
    {
        Registry.f_122824_.m_123024_()
                .filter(block -> modid.equals(Registry.f_122824_.m_7981_(block).m_135827_()))
                .forEach(block -> {
                    // Converts only the m_135815_ part of the id, so two mods with the same path
                    // would get the same English text.
                    final String blockId = Registry.f_122824_.m_7981_(block).m_135815_();
                    add(block, LangUtils.toEnglishName(blockId));
                });

        Registry.f_122827_.m_123024_()
                .filter(item -> modid.equals(Registry.f_122827_.m_7981_(item).m_135827_()) && (!(item instanceof BlockItem) || item instanceof ItemNameBlockItem))
                .forEach(item -> {
                    final String itemId = Registry.f_122827_.m_7981_(item).m_135815_();
                    add(item, LangUtils.toEnglishName(itemId));
                });

        Registry.f_122828_.m_123024_()
                .filter(potion -> modid.equals(Registry.f_122828_.m_7981_(potion).m_135827_()))
                .forEach(potion -> {
                    final String potionId = Registry.f_122828_.m_7981_(potion).m_135815_();
                    // For id x, the lingering, plain and splash keys get names built from
                    // lingering_x_bottle, x_bottle and splash_x_bottle.
                    add("item.minecraft.lingering_potion.effect." + potionId, LangUtils.toEnglishName("lingering_" + potionId + "_bottle"));
                    add("item.minecraft.potion.effect." + potionId, LangUtils.toEnglishName(potionId + "_bottle"));
                    add("item.minecraft.splash_potion.effect." + potionId, LangUtils.toEnglishName("splash_" + potionId + "_bottle"));
                });
    }

    protected void add(CreativeModeTab creativeModeTab)
    {
        // The cast to TranslatableContents throws ClassCastException for a tab whose display name
        // is literal rather than translatable.
        final String id = ((TranslatableContents) creativeModeTab.m_40786_().m_214077_()).m_237508_();
        // String.replace strips the "itemGroup.<modid>." prefix wherever it appears; a key without
        // it is converted whole.
        add(creativeModeTab, LangUtils.toEnglishName(id.replace("itemGroup." + modid + ".", "")));
    }

    protected void add(CreativeModeTab creativeModeTab, String name)
    {
        // Reads the same translation key as the one-argument overload, but stores the caller's
        // name unchanged.
        final String id = ((TranslatableContents) creativeModeTab.m_40786_().m_214077_()).m_237508_();
        add(id, name);
    }
}
