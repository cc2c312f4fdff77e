/*
 * Pairs a book response with the content priority list, a sort order and a text content type.
 */
package app.content.response

import app.content.ContentType
import app.content.TextContentType

class BookContentWrapper(
    val bookContentResponse: BookContentResponse,
    val contentPriorities: List<ContentType>,
    val sortOrder: Int,
    val contentType: TextContentType)
