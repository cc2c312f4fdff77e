/*
 * Stores Language in Room as its ordinal and reads it back by indexing Language.values(), so
 * stored rows depend on constant order.
 */
package app.data.converter

import androidx.room.TypeConverter
import app.content.Language

class PriorityEnumConverter {
	@TypeConverter
	fun toOrdinal(value: Language): Int {
		return value.ordinal
	}

	@TypeConverter
	fun fromOrdinal(value: Int): Language {
		return Language.values()[value]
	}
}
