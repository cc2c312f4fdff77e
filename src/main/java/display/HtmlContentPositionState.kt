/*
 * Holds a text content item's last read position and the percentage read so far.
 */
package display

data class HtmlContentPositionState(
        val textContentId: Int = 0,
        val lastReadPosition: Int = 0,
        val readContentPercent: Double = 0.0
)
