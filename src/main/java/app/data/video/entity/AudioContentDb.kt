/*
 * Defines the Room row holding one lesson's audio summary: priority, transcript flag, download
 * state, cover URL and total duration.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by lessonId, so a lesson has at most one row; only isDownloaded can change in place.
 */
@Entity(tableName = "lesson_audio_content")
data class AudioContentDb (
    @PrimaryKey
    @ColumnInfo(name = "audio_content_lesson_id")
    @JvmField
    val lessonId: Int,
    @ColumnInfo(name = "audio_content_priority")
    @JvmField
    val priority: Int,
    @ColumnInfo(name = "isAnyAudioHasTranscript")
    @JvmField
    val isAnyAudioHasTranscript: Boolean,
    @ColumnInfo(name = "isDownloaded")
    @JvmField
    var isDownloaded: Boolean,
    @ColumnInfo(name = "coverImageUrl")
    @JvmField
    val coverImageUrl: String?,
    @ColumnInfo(name = "totalAudioDuration")
    @JvmField
    val totalAudioDuration: Int
)
