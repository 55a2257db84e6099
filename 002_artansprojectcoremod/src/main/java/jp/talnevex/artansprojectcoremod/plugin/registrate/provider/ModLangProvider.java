package jp.talnevex.artansprojectcoremod.plugin.registrate.provider;

import jp.talnevex.repack.registrate.AbstractRegistrate;
import jp.talnevex.repack.registrate.providers.RegistrateLangProvider;

import net.minecraft.data.PackOutput;

/**
 * A lang provider for the given locale. It keeps add and addTooltip of RegistrateLangProvider,
 * so the tooltip keys are "<description id>.desc" and "<description id>.desc.<i>", the ones
 * ToolTipBlock and ToolTipItem read. On generation it runs the LANG_JP callbacks instead of the
 * LANG ones.
 */
public class ModLangProvider extends RegistrateLangProvider {

    public ModLangProvider(AbstractRegistrate<?> owner, PackOutput packOutput, String locale) {
        super(owner, packOutput, locale);
    }

    @Override
    protected void addTranslations() {
        owner.genData(ProviderTypeInit.LANG_JP, this);
    }
}
