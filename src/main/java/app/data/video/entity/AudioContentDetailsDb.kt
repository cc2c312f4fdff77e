package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.content.entity.ImageEntity

/**
 * Keyed by id, not lessonId, so one lesson can have many rows. The prefix stores cover image
 * fields as audio_details_<column>, apart from url and title; if all cover columns are null,
 * coverImage reads back as null.
 */
@Entity(tableName = "audio_content_details_table")
data class AudioContentDetailsDb(
    @PrimaryKey
    @ColumnInfo(name = "audio_content_details_id")
    val id: Int,
    @ColumnInfo(name = "lessonId")
    val lessonId: Int,
    @ColumnInfo(name = "lessonTitle")
    val lessonTitle: String,
    @Embedded(prefix = "audio_details_")
    val coverImage: ImageEntity?,
    @ColumnInfo(name = "duration")
    val duration: Int,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "quality")
    val quality: Int,
    @ColumnInfo(name = "hasTranscript")
    val hasTranscript: Boolean,
    @ColumnInfo(name = "hasCover")
    val hasCover: Boolean,
    @ColumnInfo(name = "pausedTime")
    var pausedTime: Int,
    @ColumnInfo(name = "indexInPlaylist")
    var indexInPlaylist: Int,
    @ColumnInfo(name = "paginationPage")
    var paginationPage: Int,
    @ColumnInfo(name = "categoryId")
    var categoryId: Int,
    @ColumnInfo(name = "fullAudioUrl")
    val fullAudioUrl: String?,
    @ColumnInfo(name = "downloadedFileUrl")
    val downloadedFileUrl: String?
)
