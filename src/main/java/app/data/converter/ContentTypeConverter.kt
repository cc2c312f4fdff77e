/*
 * Stores TextContentType in Room as its ordinal, so reordering the enum's constants changes what
 * stored numbers mean.
 */
package app.data.converter

import androidx.room.TypeConverter
import app.content.TextContentType

class ContentTypeConverter {
	@TypeConverter
	fun toOrdinal(value: TextContentType): Int {
		return value.ordinal
	}

	@TypeConverter
	fun fromOrdinal(value: Int): TextContentType {
		// A stored number outside the constants' range throws ArrayIndexOutOfBoundsException.
		return TextContentType.values()[value]
	}
}
