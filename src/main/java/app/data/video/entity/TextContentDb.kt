/*
 * Defines the Room row for a lesson's text content: priority, download flag, cover URL and whether
 * a PDF exists.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by lessonId, so there is one row per lesson; priority and isDownloaded can change in
 * place.
 */
@Entity(tableName = "text_content")
data class TextContentDb(
    @PrimaryKey
    @ColumnInfo(name = "text_lesson_content_id")
    @JvmField
    val lessonId: Int,
    @ColumnInfo(name = "text_content_priority")
    @JvmField
    var priority: Int,
    @ColumnInfo(name = "isDownloaded")
    @JvmField
    var isDownloaded: Boolean,
    @ColumnInfo(name = "coverImageUrl")
    @JvmField
    val coverImageUrl: String?,
    @ColumnInfo(name = "hasPdfContent")
    @JvmField
    val hasPdfContent: Boolean
)
