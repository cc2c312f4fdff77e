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
data class LessonEntity(

    @PrimaryKey
    @ColumnInfo(name = "id") @JvmField val id: Int,
    @ColumnInfo(name = "is_lesson_viewed") @JvmField val isLessonViewed: Boolean,
    @ColumnInfo(name = "is_lesson_selected") @JvmField val isLessonSelected: Boolean,
    @ColumnInfo(name = "is_lesson_favorite") @JvmField val isLessonFavorite: Boolean,
    @ColumnInfo(name = "title") @JvmField val title: String,
    @ColumnInfo(name = "description") @JvmField val description: String,
    @ColumnInfo(name = "quality") @JvmField val quality: Int,
    @ColumnInfo(name = "recommended") @JvmField val recommended: Boolean,
    @ColumnInfo(name = "viewsCount") @JvmField val viewsCount: Int,
    @ColumnInfo(name = "city") @JvmField val city: String,
    @ColumnInfo(name = "country") @JvmField val country: String,
    @ColumnInfo(name = "region") @JvmField val region: String,
    @ColumnInfo(name = "dateDisplayFormat") @JvmField val dateDisplayFormat: String,
    @ColumnInfo(name = "date") @JvmField val date: String?,
    @ColumnInfo(name = "dateLocation") @JvmField val dateLocation: String,
    @ColumnInfo(name = "prioritizedContentType") @JvmField val prioritizedContentType: Int,
    @Embedded(prefix = "lesson_category_") @JvmField val category: CategoryEntity?,
    @Embedded(prefix = "lesson_audio_content_") @JvmField val audioContent: AudioContentDb?,
    @Embedded(prefix = "lesson_text_content_") @JvmField val textContent: TextContentDb?,
    @Embedded(prefix = "lesson_book_content_") @JvmField val bookContent: BookContentDb?
)
