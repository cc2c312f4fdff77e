/*
 * Wraps one URL column so other rows can embed it under a prefix.
 */
package app.data.video.entity

import androidx.room.ColumnInfo

public data class FileDb(
    @ColumnInfo(name = "url")
    @JvmField
    val url: String = ""
)
