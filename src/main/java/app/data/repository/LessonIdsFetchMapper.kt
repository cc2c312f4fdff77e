/*
 * Takes the lessons' ids, fetches full lessons for them, then saves the fetched lessons through
 * DeviceInfoMapper, which reuses this mapper's repository.
 */
package app.data.repository

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import io.reactivex.Single
import io.reactivex.functions.Function

class LessonIdsFetchMapper(
		internal val repository: LessonRepository
) : Function<List<LessonDomain>, Single<LessonsDomain>> {
	override fun apply(lessons: List<LessonDomain>): Single<LessonsDomain> {
		return if (lessons.isEmpty()) {
			// An empty input skips both fetch and save.
			Single.just(LessonsDomain())
		} else {
			val lessonIds = lessons.map { it.lessonId }
			repository.fetchLessons(lessonIds).flatMap(DeviceInfoMapper(this))
		}
	}
}
