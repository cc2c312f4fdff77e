/*
 * Holds an image's address and three thumbnail addresses as nullable Room columns, each null by
 * default.
 */
package app.content.entity

import androidx.room.ColumnInfo

data class ImageEntity(
	@JvmField
	@ColumnInfo(name = "thumbLarge") val thumbLarge: String? = null,
	@JvmField
	@ColumnInfo(name = "thumbMiddle") val thumbMiddle: String? = null,
	@JvmField
	@ColumnInfo(name = "thumbMin") val thumbMin: String? = null,
	@JvmField
	@ColumnInfo(name = "url") val url: String? = null
)
