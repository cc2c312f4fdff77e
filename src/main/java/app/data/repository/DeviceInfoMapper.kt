/*
 * Saves the lessons fetched by LessonIdsFetchMapper through that mapper's repository and emits
 * whatever saveLessons emits.
 */
package app.data.repository

import app.content.mapping.LessonsDomain
import io.reactivex.Single
import io.reactivex.functions.Function

class DeviceInfoMapper(
		private val mapper: LessonIdsFetchMapper
) : Function<LessonsDomain, Single<LessonsDomain>> {
	override fun apply(lessons: LessonsDomain): Single<LessonsDomain> {
		return mapper.repository.saveLessons(lessons)
	}
}
