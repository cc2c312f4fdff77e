/*
 * Defines the Room row for a lesson's book content, with its priority and download flag.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by lessonId; the details are embedded without a prefix, so their columns sit directly in
 * book_data.
 */
@Entity(tableName = "book_data")
data class BookContentDb(
    @PrimaryKey
    @ColumnInfo(name = "book_content_lesson_id")
    @JvmField
    val lessonId: Int,
    @ColumnInfo(name = "book_content_priority")
    @JvmField
    var priority: Int,
    @Embedded
    @JvmField
    val bookContentDetails: BookContentDetailsDb?,
    @ColumnInfo(name = "isDownloaded")
    @JvmField
    var isDownloaded: Boolean,
)
