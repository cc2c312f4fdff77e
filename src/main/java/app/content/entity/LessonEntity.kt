/*
 * Describes one row of the Room table "lessons", keyed by the lesson id: the lesson's own fields
 * sit in named columns, while its category and its audio, text and book content are embedded
 * objects whose fields become columns under their own prefixes.
 */
package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.data.video.entity.AudioContentDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDb

/**
 * Each embedded object is nullable; Room reads it back as null when all its prefixed columns are
 * null, so a lesson without a book gets a null bookContent. The prefixes keep same-named fields of
 * the four embedded types in separate columns. Among the plain columns, only date may be null.
 */
@Entity(tableName = "lessons")
data class LessonEntity(

    @PrimaryKey
    @JvmField
    @ColumnInfo(name = "id") val id: Int,
    @JvmField
    @ColumnInfo(name = "is_lesson_viewed") val isLessonViewed: Boolean,
    @JvmField
    @ColumnInfo(name = "is_lesson_selected") val isLessonSelected: Boolean,
    @JvmField
    @ColumnInfo(name = "is_lesson_favorite") val isLessonFavorite: Boolean,
    @JvmField
    @ColumnInfo(name = "title") val title: String,
    @JvmField
    @ColumnInfo(name = "description") val description: String,
    @JvmField
    @ColumnInfo(name = "quality") val quality: Int,
    @JvmField
    @ColumnInfo(name = "recommended") val recommended: Boolean,
    @JvmField
    @ColumnInfo(name = "viewsCount") val viewsCount: Int,
    @JvmField
    @ColumnInfo(name = "city") val city: String,
    @JvmField
    @ColumnInfo(name = "country") val country: String,
    @JvmField
    @ColumnInfo(name = "region") val region: String,
    @JvmField
    @ColumnInfo(name = "dateDisplayFormat") val dateDisplayFormat: String,
    @JvmField
    @ColumnInfo(name = "date") val date: String?,
    @JvmField
    @ColumnInfo(name = "dateLocation") val dateLocation: String,
    @JvmField
    @ColumnInfo(name = "prioritizedContentType") val prioritizedContentType: Int,
    @JvmField
    @Embedded(prefix = "lesson_category_") val category: CategoryEntity?,
    @JvmField
    @Embedded(prefix = "lesson_audio_content_") val audioContent: AudioContentDb?,
    @JvmField
    @Embedded(prefix = "lesson_text_content_") val textContent: TextContentDb?,
    @JvmField
    @Embedded(prefix = "lesson_book_content_") val bookContent: BookContentDb?
)
