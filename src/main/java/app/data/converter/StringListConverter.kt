package app.data.converter

import androidx.room.TypeConverter

class StringListConverter {
	@TypeConverter
	fun joinStrings(strings: List<String>): String {
		var result = ""
		for (string in strings) {
			// Each element gets a trailing comma: [en, de] becomes "en,de,".
			result += "$string,"
		}
		return result
	}

	@TypeConverter
	fun splitStrings(concatenatedStrings: String): List<String> {
		val list = mutableListOf<String>()
		for (string in concatenatedStrings.split(",")) {
			// The trailing comma that joinStrings writes leaves an empty last piece, which is no element.
			if (string.isEmpty()) continue
			list.add(string)
		}
		return list
	}
}
