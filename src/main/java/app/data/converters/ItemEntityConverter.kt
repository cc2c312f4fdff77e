/*
 * Copies the five fields of a TextContentDb into a TranscriptContent.TextContent one to one, with
 * no nested conversions and no registry lookups through the delegate; ItemModelConverter maps the
 * same fields back the other way.
 */
package app.data.converters

import app.content.Content.TranscriptContent
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.TextContentDb

class ItemEntityConverter : Converter<TextContentDb, TranscriptContent.TextContent> {
    override fun convert(
        source: TextContentDb,
        converterDelegate: ConverterDelegate
    ): TranscriptContent.TextContent {
        return source.let {
            TranscriptContent.TextContent(
                lessonId = it.lessonId,
                priority = it.priority,
                isDownloaded = it.isDownloaded,
                coverImageUrl = it.coverImageUrl,
                hasPdfContent = it.hasPdfContent
            )
        }
    }
}
