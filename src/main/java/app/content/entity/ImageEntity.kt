package app.content.entity

import androidx.room.ColumnInfo

/**
 * Embedded only; each owner adds its own prefix to these column names.
 */
data class ImageEntity(
	@ColumnInfo(name = "thumbLarge") @JvmField val thumbLarge: String? = null,
	@ColumnInfo(name = "thumbMiddle") @JvmField val thumbMiddle: String? = null,
	@ColumnInfo(name = "thumbMin") @JvmField val thumbMin: String? = null,
	@ColumnInfo(name = "url") @JvmField val url: String? = null
)
