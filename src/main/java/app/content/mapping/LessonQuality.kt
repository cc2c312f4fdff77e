/*
 * Lists lesson quality levels; LessonDomain defaults to BAD.
 */
package app.content.mapping

enum class LessonQuality {
    GOOD,
    BAD,
    OTHER
}
