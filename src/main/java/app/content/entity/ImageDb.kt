package app.content.entity

import androidx.room.ColumnInfo

/**
 * Embedded only; each owner adds its own prefix to these column names.
 */
data class ImageDb(
	@ColumnInfo(name = "thumbLarge") val thumbLarge: String? = null,
	@ColumnInfo(name = "thumbMiddle") val thumbMiddle: String? = null,
	@ColumnInfo(name = "thumbMin") val thumbMin: String? = null,
	@ColumnInfo(name = "url") val url: String? = null
)
