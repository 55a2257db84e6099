/*
 * Registers jpLang, a provider type that creates a ModLangProvider for locale ja_jp from the data
 * generator; langRegister builds further locale types the same way.
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.provider;

import com.tterrag.registrate.providers.ProviderType;

public interface ProviderTypeInit extends ProviderType {

    ProviderType<ModLangProvider> LANG_JP = langRegister("jpLang", "ja_jp");

    static ProviderType<ModLangProvider> langRegister(String name, String locale) {
        return ProviderType.register(name, (p, e) -> new ModLangProvider(p, e.getGenerator(), locale));
    }
}
