/*
 * Defines the Room row for video_content_table, keyed by video_content_id, with the thumbnail's
 * columns embedded under a video_content_ prefix and the languages list stored as one string
 * through StringListConverter.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.content.entity.ImageEntity
import app.data.converter.StringListConverter

/**
 * StringListConverter joins the languages with trailing commas and drops empty pieces on read, so
 * ["en", "de"] is stored as "en,de,"; an entry that contains a comma comes back as two entries,
 * and an empty entry is dropped.
 */
@Entity(tableName = "video_content_table")
@TypeConverters(StringListConverter::class)
data class VideoContentEntity(
        @PrimaryKey @ColumnInfo(name = "video_content_id") val videoContentId: Int,
        @JvmField
        @ColumnInfo(name = "youtube_id") val youtubeId: String,
        @Embedded(prefix = "video_content_") val thumbnail: ImageEntity?,
        @JvmField
        @ColumnInfo(name = "duration") val duration: Int?,
        @get:JvmName("getVideoLanguages")
        @ColumnInfo(name = "video_languages") val languages: List<String>?,
        @get:JvmName("isPlayList")
        @ColumnInfo(name = "play_list") val playlist: Boolean,
        @JvmField
        @ColumnInfo(name = "source_text") val sourceText: String?,
        @ColumnInfo(name = "video_position") val videoPosition: Float,
        @ColumnInfo(name = "play_list_index") val playListIndex: Int)
