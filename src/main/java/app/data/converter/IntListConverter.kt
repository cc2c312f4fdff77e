/*
 * Converts an int list to a comma-joined string and back for Room, so [3, 1] becomes "3,1" and
 * back; an empty list gives "", and a blank string gives an empty list.
 */
package app.data.converter

import androidx.room.TypeConverter

class IntListConverter {
	@TypeConverter
	fun joinIntegers(contentPriorities: List<Int>): String {
		return if (contentPriorities.isNotEmpty()) contentPriorities.joinToString(",") else ""
	}

	@TypeConverter
	fun splitIntegers(concatenatedContentPriorities: String): List<Int> {
		val list = mutableListOf<Int>()
		if (concatenatedContentPriorities.isNotBlank()) {
			for (i in concatenatedContentPriorities.split(",")) {
				// A non-numeric piece, including one with spaces, makes toInt throw
				// NumberFormatException.
				list.add(i.toInt())
			}
		}
		return list
	}
}
