/*
 * Copies the five fields of a TranscriptContent.TextContent into a TextContentDb one to one, with
 * no registry lookups through the delegate; ItemEntityConverter reverses this mapping over the
 * same fields, so a field added to one direction needs adding to both.
 */
package app.data.converters

import app.content.Content.TranscriptContent
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.video.entity.TextContentDb

class ItemModelConverter : Converter<TranscriptContent.TextContent, TextContentDb> {
    override fun convert(
        source: TranscriptContent.TextContent,
        converterDelegate: ConverterDelegate
    ): TextContentDb {
        return source.let {
            TextContentDb(
                lessonId = it.lessonId,
                priority = it.priority,
                isDownloaded = it.isDownloaded,
                coverImageUrl = it.coverImageUrl,
                hasPdfContent = it.hasPdfContent
            )
        }
    }
}
