/*
 * Persists a downloaded audio lesson as a Room row in AudioDownloads, keyed by a caller-supplied
 * contentId, along with playback state and the local file path. Transcripts and the selection flag
 * live only in memory, and isSelected reads and writes the selected field so list cells can be
 * toggled.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.base.adapter.SelectableCell
import app.content.mapping.LessonQuality
import h.a.c.b.media.ImageDomain

@Entity(tableName = "AudioDownloads")
data class AudioContentDetailsDomain(
    @PrimaryKey(autoGenerate = false)
    val contentId: Int = 0,
    val lessonId: Int = 0,
    var categoryId: Int = 0,
    val lessonTitle: String = "",
    val hasCover: Boolean = false,
    // prefixed so the image columns don't clash with other embedded images
    @Embedded(prefix = "coverImage")
    val coverImage: ImageDomain? = null,
    val quality: LessonQuality = LessonQuality.OTHER,
    val duration: Int = 0,
    val url: String = "",
    val title: String = "",
    @Ignore // can't be in database
    val transcripts: List<TextContentDomain>? = null,
    val hasTranscript: Boolean = false,
    val dateLocationDisplay: String = "",
    var pausedTime: Int = 0,
    var paginationPage: Int = 1,
    var indexInPlaylist: Int = -1,
    val fullAudioUrl: String? = null,
    val createdAt: String = "",
    var downloadedFileUrl: String? = null
) : SelectableCell {

    /**
     * Room ignores this field, so every row loaded from the table starts unselected.
     */
    @Ignore
    @JvmField
    var selected = false

    override var isSelected: Boolean
        get() = selected
        set(selected) {
            this.selected = selected
        }

    /**
     * Only the ends are trimmed and plain spaces removed, e.g. " Morning Talk " yields
     * "MorningTalk.mp3".
     */
    fun getAudioFileName() = "${title.trim().replace(" ", "")}.mp3"

    /**
     * True for a default-constructed instance, because contentId defaults to 0.
     */
    fun hasNoId() = contentId == 0
}
