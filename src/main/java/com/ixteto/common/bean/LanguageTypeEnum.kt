/*
 * Lists the supported app languages and resolves any Locale to one of them. Each entry pairs a
 * Locale with a string resource id for its label. find compares only the language, ignoring case
 * and going in declaration order. Locales that match no entry fall back to English.
 */
package com.ixteto.common.bean

import com.ixteto.common.R
import java.util.Locale

enum class LanguageTypeEnum(val locale: Locale, val tag: Int) {
    CHINA(Locale.CHINA, R.string.common_text_chines_tag),
    ENGLISH(Locale.US, R.string.common_text_english_tag),
    TAIWAN(Locale.TAIWAN, R.string.common_text_chines_tw_tag),
    JAPAN(Locale.JAPAN, R.string.common_text_japan_tag),
    SPANISH(Locale("es", "ES"), R.string.common_text_spanish_tag),
    GERMANY(Locale.GERMANY, R.string.common_text_german_tag),
    RUSSIAN(Locale("ru", "RU"), R.string.common_text_russian_tag),
    UKRAINE(Locale("uk", "UA"), R.string.common_text_ukraine_tag),
    ARABIC(Locale("ar"), R.string.common_text_arabic_tag),
    HEBREW(Locale("iw"), R.string.common_text_hebrew_tag),
    KOREAN(Locale.KOREAN, R.string.common_text_korean_tag),
    FRENCH(Locale.FRENCH, R.string.common_text_french_tag),
    ITALIAN(Locale.ITALIAN, R.string.common_text_italian_tag),
    POLISH(Locale("pl", "PL"), R.string.common_text_polish_tag),
    PORTUGUESE(Locale("pt", "PT"), R.string.common_text_portuguese_tag),
    LATVIAN(Locale("lv", "LV"), R.string.common_text_latvian_tag),
    LITHUANIAN(Locale("lt", "LT"), R.string.common_text_lithuanian_tag),
    ESTONIAN(Locale("et", "EE"), R.string.common_text_estonian_tag),
    FINNISH(Locale("fi", "FI"), R.string.common_text_finnish_tag),
    SWEDISH(Locale("sv", "SE"), R.string.common_text_swedish_tag),
    THAILAND(Locale("th", "TH"), R.string.common_text_thailand_tag),
    TURKEY(Locale("tr"), R.string.common_text_turkey_tag);

    companion object {
        fun find(locale: Locale): LanguageTypeEnum {
            // Taiwan is checked on both language and country first. CHINA also uses language zh
            // and comes earlier, so the loop alone would turn zh-TW into CHINA.
            if (locale.language.equals(TAIWAN.locale.language, true)
                && locale.country.equals(TAIWAN.locale.country, true)) {
                return TAIWAN
            }
            // Country is ignored here, so es-MX yields SPANISH and zh-HK yields CHINA.
            for (languageType in values()) {
                if (locale.language.equals(languageType.locale.language, true)) {
                    return languageType
                }
            }
            // Any language not listed, such as Dutch, resolves to English.
            return ENGLISH
        }
    }
}
