/*
 * Maps a short language code to a Language value.
 */
package app.content.converter

import app.content.Language
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class LanguageConverter : Converter<String, Language> {

    override fun convert(from: String, converterDelegate: ConverterDelegate): Language {
        // Matching is exact and case-sensitive, so "EN" or any unlisted code gives
        // Language.UNKNOWN.
        return when(from) {
            "en" -> Language.EN
            "vi" -> Language.VI
            "fr" -> Language.FR
            else -> Language.UNKNOWN
        }
    }
}
