/*
 * Builds a Content.MusicScoreContent by copying the wrapped score response's fields and adding a
 * position taken from the wrapper's priority list.
 */
package app.content.converter

import app.content.Content
import app.content.ContentType
import app.content.response.MusicScoreContentWrapper
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class MusicScoreConverter : Converter<MusicScoreContentWrapper, Content.MusicScoreContent> {

    override fun convert(
        from: MusicScoreContentWrapper,
        converterDelegate: ConverterDelegate
    ): Content.MusicScoreContent {
        // Position of MUSIC_SCORE in contentPriorities, e.g. 1 for [VIDEO, MUSIC_SCORE], and -1
        // when MUSIC_SCORE is absent.
        val contentType = from.contentPriorities.indexOf(ContentType.MUSIC_SCORE)
        return Content.MusicScoreContent(
            contentType,
            from.musicScoreContentResponse.id,
            from.musicScoreContentResponse.lessonId,
            from.musicScoreContentResponse.scoreUrl,
            from.musicScoreContentResponse.createdAt
        )
    }
}
