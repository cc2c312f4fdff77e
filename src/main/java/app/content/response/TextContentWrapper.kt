/*
 * Wraps a text response with its type plus start and end integers.
 */
package app.content.response

import app.content.TextContentType

class TextContentWrapper(
    val textContentResponse: TextContentResponse,
    val textContentType: TextContentType,
    val start: Int,
    val end: Int = 0
)
