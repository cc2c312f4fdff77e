/*
 * Builds a TextContentDomain from a wrapped text response, copying plain fields directly and
 * passing the file and the language code through the converter delegate.
 */
package app.content.converter

import app.content.TextContentDomain
import app.content.response.TextContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class TextContentConverter : Converter<TextContentWrapper, TextContentDomain> {

    override fun convert(
        from: TextContentWrapper,
        converterDelegate: ConverterDelegate
    ): TextContentDomain {
        // The wrapper's start and end fill lessonId and audioContentId, and end is 0 when the
        // wrapper was built without it.
        return TextContentDomain(
            id = from.textContentResponse.id,
            lessonId = from.start,
            audioContentId = from.end,
            file = converterDelegate.convert(from.textContentResponse.file),
            language = converterDelegate.convert(from.textContentResponse.language),
            primary = from.textContentResponse.primary,
            textContentType = from.textContentType,
            createdAt = from.textContentResponse.createdAt
        )
    }
}
