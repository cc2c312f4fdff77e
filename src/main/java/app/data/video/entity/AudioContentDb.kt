package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by lessonId alone, so this table holds at most one audio summary row per lesson.
 */
@Entity(tableName = "lesson_audio_content")
data class AudioContentDb (
    @PrimaryKey
    @ColumnInfo(name = "audio_content_lesson_id")
    val lessonId: Int,
    @ColumnInfo(name = "audio_content_priority")
    val priority: Int,
    @ColumnInfo(name = "isAnyAudioHasTranscript")
    val isAnyAudioHasTranscript: Boolean,
    @ColumnInfo(name = "isDownloaded")
    var isDownloaded: Boolean,
    @ColumnInfo(name = "coverImageUrl")
    val coverImageUrl: String?,
    @ColumnInfo(name = "totalAudioDuration")
    val totalAudioDuration: Int
)
