/*
 * Sorts text content by a numeric rank, lowest first: PDF outranks any language, so a French PDF
 * (1) precedes a Vietnamese HTML (2).
 */
package app.content

import java.util.Comparator

/**
 * Default priority:
 * - PDF first, whatever the language
 * - then by language: Vietnamese -> English -> French -> others
 */
class TextContentComparator: Comparator<TextContentDomain?> {
    fun rank(fileFormat: TextContentType?, language: Language?) : Int {
        return when {
            fileFormat == TextContentType.PDF -> 1
            language == Language.VI -> 2
            language == Language.EN -> 3
            language == Language.FR -> 4
            else -> Int.MAX_VALUE
        }
    }

    override fun compare(o1: TextContentDomain?, o2: TextContentDomain?): Int {
        // Null items, or non-PDF items in UNKNOWN, rank Int.MAX_VALUE and tie; compareTo avoids
        // overflow that subtraction would cause.
        return (rank(o1?.textContentType, o1?.language)).compareTo(
            rank(o2?.textContentType, o2?.language)
        )
    }
}
