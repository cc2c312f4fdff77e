/*
 * Holds a file's local name, path and URI as three non-null columns for embedding in other rows.
 */
package app.data.video.entity

import androidx.room.ColumnInfo

public data class FileInfoDb(
    @ColumnInfo(name = "local_name")
    @JvmField
    val localName: String,
    @ColumnInfo(name = "local_path")
    @JvmField
    val localPath: String,
    @ColumnInfo(name = "file_uri")
    @JvmField
    val fileUri: String
)
