package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.data.video.entity.AudioContentDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDb

/**
 * Nested prefixes stack: the category image url is stored as lesson_category_category_url.
 */
@Entity(tableName = "lessons")
data class LessonDb(

    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "is_lesson_viewed") val isLessonViewed: Boolean,
    @ColumnInfo(name = "is_lesson_selected") val isLessonSelected: Boolean,
    @ColumnInfo(name = "is_lesson_favorite") val isLessonFavorite: Boolean,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "quality") val quality: Int,
    @ColumnInfo(name = "recommended") val recommended: Boolean,
    @ColumnInfo(name = "viewsCount") val viewsCount: Int,
    @ColumnInfo(name = "city") val city: String,
    @ColumnInfo(name = "country") val country: String,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "dateDisplayFormat") val dateDisplayFormat: String,
    @ColumnInfo(name = "date") val date: String?,
    @ColumnInfo(name = "dateLocation") val dateLocation: String,
    @ColumnInfo(name = "prioritizedContentType") val prioritizedContentType: Int,
    @Embedded(prefix = "lesson_category_") val category: CategoryDb?,
    @Embedded(prefix = "lesson_audio_content_") val audioContent: AudioContentDb?,
    @Embedded(prefix = "lesson_text_content_") val textContent: TextContentDb?,
    @Embedded(prefix = "lesson_book_content_") val bookContent: BookContentDb?
)
