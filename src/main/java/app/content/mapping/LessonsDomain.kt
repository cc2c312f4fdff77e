/*
 * Pairs a lesson list with metadata carrying the total count.
 */
package app.content.mapping

data class LessonsDomain(
  val lessons: List<LessonDomain> = emptyList(),
  val lessonsMetaData: LessonsMetaData = LessonsMetaData()
)
