/*
 * Stores a downloaded book as a Room row in BookDownloads with a caller-assigned id, embedded file
 * and thumbnail columns, the saved reading position and the local file path.
 */
package app.content

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import h.a.c.b.media.FileDomain
import h.a.c.b.media.ImageDomain

@Entity(tableName = "BookDownloads")
data class BookContentDomain(
    @PrimaryKey(autoGenerate = false) val id: Int = 0,
    @Embedded val file: FileDomain = FileDomain(),
    @Embedded val thumbnail: ImageDomain? = null,
    val createdAt: String = "",

    // saved reading position of the book
    val bookReadPosition: String? = null,
    var downloadedFileUrl: String? = null
)
