/*
 * Registers a Registrate provider type called "jpLang", whose factory builds a ModLangProvider
 * that writes to the generator's pack output with locale "ja_jp".
 */
package jp.talnevex.artansprojectcoremod.plugin.registrate.provider;

import jp.talnevex.repack.registrate.providers.ProviderType;

public interface ProviderTypeInit extends ProviderType {
	ProviderType<ModLangProvider> LANG_JP = langRegister("jpLang", "ja_jp");

	static ProviderType<ModLangProvider> langRegister(String name, String locale) {
		return ProviderType.register(name, (registrate, event) -> new ModLangProvider(registrate, event.getGenerator().getPackOutput(), locale));
	}
}
