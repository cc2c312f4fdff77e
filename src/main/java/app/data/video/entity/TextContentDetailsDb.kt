/*
 * Defines the Room row for one text file of a lesson, tied to an audio content id, with language,
 * primary flag, type, thumbnail, local file info, HTML reading progress and downloaded URLs;
 * language and type are stored through type converters.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.TypeConverters
import app.content.Language
import app.content.TextContentType
import app.content.entity.ImageEntity
import app.data.converter.ContentTypeConverter
import app.data.converter.PriorityEnumConverter

/**
 * The key is id, lesson id and audio content id together, so the same id may repeat under another
 * lesson or audio content.
 */
@Entity(
    primaryKeys = ["text_content_details_id", "text_content_details_lesson_id", "text_content_details_audio_content_id"],
    tableName = "text_content_details_table"
)
/**
 * Prefixes join as written, with no separator: file's url becomes fileurl and fileInfo's
 * local_name becomes text_content_filelocal_name. Reading position and percent are nullable, so
 * rows with no progress store null.
 */
data class TextContentDetailsDb(
    @ColumnInfo(name = "text_content_details_id")
    @JvmField
    val id: Int,
    @ColumnInfo(name = "text_content_details_lesson_id")
    @JvmField
    val lessonId: Int,
    @ColumnInfo(name = "text_content_details_audio_content_id")
    @JvmField
    val audioContentId: Int,
    @Embedded(prefix = "file")
    @JvmField
    val file: FileDb,
    @TypeConverters(PriorityEnumConverter::class)
    @ColumnInfo(name = "language")
    @JvmField
    val language: Language,
    @ColumnInfo(name = "primary")
    @JvmField
    val primary: Boolean,
    @TypeConverters(ContentTypeConverter::class)
    @ColumnInfo(name = "text_content_type")
    @JvmField
    val textContentType: TextContentType,
    @Embedded(prefix = "text_content_thumbnail")
    @JvmField
    val thumbnail: ImageEntity?,
    @Embedded(prefix = "text_content_file")
    @JvmField
    val fileInfo: FileInfoDb?,
    @ColumnInfo(name = "text_html_position")
    @JvmField
    val textHtmlPosition: Int?,
    @ColumnInfo(name = "text_html_read_percent")
    @JvmField
    val textHtmlReadPercent: Double?,
    @ColumnInfo(name = "downloadedFileUrl")
    @JvmField
    val downloadedFileUrl: String?,
    @ColumnInfo(name = "downloadedCoverImageUrl")
    @JvmField
    val downloadedCoverImageUrl: String?
)
