package jp.talnevex.artansprojectcoremod.utils.lang;

import jp.talnevex.artansprojectcoremod.Convert;

/**
 * Makes display names from registry id paths for the English language files.
 */
public final class LangUtils {
    // Each character of NORMAL is drawn upside down as the character at the same index of
    // UPSIDE_DOWN. Characters in neither string are kept as they are.
    private static final String NORMAL = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,'!?()[]{}<>_&";
    private static final String UPSIDE_DOWN = "ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz∀ᗺƆᗡƎℲ⅁HIſꓘ˥WNOԀΌᴚS⊥∩ΛMX⅄Z0ƖᄅƐㄣϛ9ㄥ86˙',¡¿)(][}{><‾⅋";

    private LangUtils() {
    }

    /**
     * Splits the id on "_" and title-cases each word through Convert.snakeToSpace, so
     * "lingering_x_bottle" becomes "Lingering X Bottle".
     */
    public static String toEnglishName(String id) {
        return Convert.snakeToSpace(id);
    }

    /**
     * The English name for the en_ud locale: the same words read upside down, so the last
     * character comes first and each is turned over. "Oak Log" becomes "ƃo˥ ʞɐO".
     */
    public static String toUpsideDownEnglish(String id) {
        String name = toEnglishName(id);
        StringBuilder builder = new StringBuilder(name.length());
        for (int i = name.length() - 1; i >= 0; i--) {
            char c = name.charAt(i);
            int index = NORMAL.indexOf(c);
            builder.append(index < 0 ? c : UPSIDE_DOWN.charAt(index));
        }
        return builder.toString();
    }
}
