/*
 * Defines the Room row for one audio track of a lesson: stream and download URLs, cover,
 * transcript flag, and playback state such as paused time and playlist position.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.content.entity.ImageEntity

/**
 * Keyed by its own id, not lessonId, so one lesson can own many rows; the four var fields are the
 * ones that can change after loading. coverImage's columns get the audio_details_ prefix, and Room
 * reads it back as null when all of them are null.
 */
@Entity(tableName = "audio_content_details_table")
data class AudioContentDetailsDb(
    @PrimaryKey
    @ColumnInfo(name = "audio_content_details_id")
    @JvmField
    val id: Int,
    @ColumnInfo(name = "lessonId")
    @JvmField
    val lessonId: Int,
    @ColumnInfo(name = "lessonTitle")
    @JvmField
    val lessonTitle: String,
    @Embedded(prefix = "audio_details_")
    @JvmField
    val coverImage: ImageEntity?,
    @ColumnInfo(name = "duration")
    @JvmField
    val duration: Int,
    @ColumnInfo(name = "url")
    @JvmField
    val url: String,
    @ColumnInfo(name = "title")
    @JvmField
    val title: String,
    @ColumnInfo(name = "quality")
    @JvmField
    val quality: Int,
    @ColumnInfo(name = "hasTranscript")
    @JvmField
    val hasTranscript: Boolean,
    @ColumnInfo(name = "hasCover")
    @JvmField
    val hasCover: Boolean,
    @ColumnInfo(name = "pausedTime")
    @JvmField
    var pausedTime: Int,
    @ColumnInfo(name = "indexInPlaylist")
    @JvmField
    var indexInPlaylist: Int,
    @ColumnInfo(name = "paginationPage")
    @JvmField
    var paginationPage: Int,
    @ColumnInfo(name = "categoryId")
    @JvmField
    var categoryId: Int,
    @ColumnInfo(name = "fullAudioUrl")
    @JvmField
    val fullAudioUrl: String?,
    @ColumnInfo(name = "downloadedFileUrl")
    @JvmField
    val downloadedFileUrl: String?
)
