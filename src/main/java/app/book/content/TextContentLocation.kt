package app.book.content

import app.content.TextContentDomain

/**
 * A span of a text content, given by its start and end index.
 */
data class TextContentLocation(val startIndex: Int, val endIndex: Int, val textContent: TextContentDomain) {

}
