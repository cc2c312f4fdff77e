/*
 * Builds a Content.VideoContent from a wrapped video response, with fallbacks for its nullable
 * fields.
 */
package app.content.converter

import app.content.Content
import app.content.ContentType
import app.content.response.VideoContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class VideoContentConverter : Converter<VideoContentWrapper, Content.VideoContent> {

    override fun convert(
        from: VideoContentWrapper,
        converterDelegate: ConverterDelegate
    ): Content.VideoContent {
        // Position of VIDEO in contentPriorities, e.g. 0 for [VIDEO, AUDIO], and -1 when VIDEO is
        // absent.
        val contentType = from.contentPriorities.indexOf(ContentType.VIDEO)
        // A null youtubeId or createdAt becomes an empty string, and a null thumbnail stays null
        // without calling the delegate.
        return Content.VideoContent(
            contentType,
            from.contentResponse.id,
            from.contentResponse.youtubeId.orEmpty(),
            from.contentResponse.thumbnail?.let { converterDelegate.convert(it) },
            from.contentResponse.duration,
            from.contentResponse.languages,
            from.contentResponse.playlist,
            from.contentResponse.sourceText,
            createdAt = from.contentResponse.createdAt.orEmpty()
        )
    }
}
