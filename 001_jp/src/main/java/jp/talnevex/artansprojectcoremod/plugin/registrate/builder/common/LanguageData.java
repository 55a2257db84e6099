/*
 * Holds localization settings for one registered entry during data generation: a function that
 * builds its language key, a function that builds its localized name, and either one tooltip
 * string or a list of tooltip keys. Subclasses read these fields in consumer when the language
 * provider runs.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.builder.common;

import java.util.Arrays;
import java.util.List;

import jp.talnevex.repack.registrate.providers.DataGenContext;
import jp.talnevex.repack.registrate.util.nullness.NonNullBiFunction;
import jp.talnevex.repack.registrate.util.nullness.NonNullSupplier;

import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.common.util.NonNullFunction;

public abstract class LanguageData <L, M extends L, P extends LanguageProvider> {
    /**
     * Both functions stay null until setLangFunction is called.
     */
    protected NonNullBiFunction<P, NonNullSupplier<? extends M>, String> localizedNameProvider = null;
    protected NonNullFunction<M, String> langKeyProvider = null;
    protected String toolTip = null;
    protected List<String> toolTipList = null;

    public void setLangFunction(NonNullFunction<M, String> langKeyProvider, NonNullBiFunction<P, NonNullSupplier<? extends M>, String> localizedNameProvider) {
        this.langKeyProvider = langKeyProvider;
        this.localizedNameProvider = localizedNameProvider;
    }

    public void setToolTip(String tooltip){
        this.toolTip = tooltip;
        this.toolTipList = null;
    }

    /**
     * Java picks the single-String overload for one argument, so this runs for zero or two or more
     * arguments; zero gives an empty list. Each overload clears the other field, so only the last
     * tooltip form set is kept.
     */
    public void setToolTip(String... tooltipKeys){
        this.toolTip = null;
        this.toolTipList = Arrays.asList(tooltipKeys);
    }

    public abstract void consumer(DataGenContext<L, M> ctx, P prov);
}
