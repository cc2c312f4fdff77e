/*
 * Holds a book's file, thumbnail, read position and local file URL, parsed by Gson and embedded as
 * columns in the book row.
 */
package app.data.video.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.PrimaryKey
import app.content.entity.ImageEntity
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives it a no-argument constructor.
 */
data class BookContentDetailsDb(
    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = "book_content_details_id")
    val id: Int = 0,
    @Embedded(prefix = "book_content_file")
    val file: FileDb = FileDb(),
    @Embedded(prefix = "book_content_thumbnail")
    val thumbnail: ImageEntity? = null,
    @ColumnInfo(name = "book_read_position")
    val bookReadPosition: String? = null,
    @ColumnInfo(name = "downloadedFileUrl")
    val downloadedFileUrl: String? = null
)
