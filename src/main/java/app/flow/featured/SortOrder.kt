/*
 * Names the three featured lists; LessonLoadAction pairs one with a published lesson.
 */
package app.flow.featured

enum class SortOrder {
    RECOMMENDED,
    NEWEST,
    MOST_VIEWED,
}
