/*
 * Holds one lesson's display data and its optional content variants, and picks the content
 * matching prioritizedContentType. Selection state lives in a private constructor field that is
 * exposed through the SelectableCell isSelected property, so it can change while most other fields
 * stay fixed.
 */
package app.content.mapping

import app.base.adapter.SelectableCell
import app.content.Content
import app.content.ContentType
import h.a.c.b.category.CategoryDomain

data class LessonDomain(
    val lessonId: Int = 0,
    var isLessonViewed: Boolean = false,
    var isLessonFavorite: Boolean = false,
    private var selected: Boolean = false,
    var title: String = "",
    val description: String = "",
    val quality: LessonQuality = LessonQuality.BAD,
    val recommended: Boolean = false,
    val viewsCount: Int = 0,
    val city: String = "",
    val country: String = "",
    val region: String = "",
    val dateDisplayFormat: String = "",
    val date: String? = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val category: CategoryDomain? = null,
    val dateLocation: String = "",
    val prioritizedContentType: ContentType = ContentType.VIDEO,
    val videoContent: Content.VideoContent? = null,
    val musicScoreContent: Content.MusicScoreContent? = null,
    val transcriptContent: Content.TranscriptContent? = null,
    val audioContent: Content.AudioContent? = null
) : SelectableCell {

    /**
     * The setter writes the private constructor field, so selection takes part in data class
     * equality and copy.
     */
    override var isSelected: Boolean
        get() = selected
        set(selected) {
            this.selected = selected
        }

    val prioritizedContent: Content?
        get() {
            // Returns null when the chosen type's field is null; no other content type is tried as
            // a fallback.
            return when (prioritizedContentType) {
                ContentType.VIDEO -> videoContent
                ContentType.MUSIC_SCORE -> musicScoreContent
                ContentType.TRANSCRIPT -> transcriptContent
                ContentType.AUDIO -> audioContent
            }
        }

    fun hasAudioContent(): Boolean {
        return audioContent != null
    }

    fun hasVideoContent(): Boolean {
        return videoContent != null
    }

    /**
     * True for the default lessonId, for example a LessonDomain() built with no arguments.
     */
    fun isIdZero(): Boolean {
        return this.lessonId == 0
    }

    fun hasAudioOrTranscript(): Boolean {
        // The elvis binds tighter than ||, so a null audioContent counts as false and the result
        // then depends only on transcriptContent.
        return this.audioContent?.isAnyAudioHasTranscript ?: false || this.transcriptContent != null
    }
}
