/*
 * Holds one lesson together with the priority list taken from its categorized response.
 */
package h.a.b.a.lesson.response

import app.content.ContentType

class LessonWithPriority(
    val lessonResponse: LessonResponse,
    val categoryPriority: List<ContentType> = emptyList()
)
