/*
 * Pairs a lessons page with a content-type priority list, which is empty by default.
 */
package h.a.b.a.lesson.response

import app.content.ContentType

class CategorizedLessonsResponse(
    val lessonResponse: LessonsDataResponse,
    val categoryPriority: List<ContentType> = emptyList()
)
