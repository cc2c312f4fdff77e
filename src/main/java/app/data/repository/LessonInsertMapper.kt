/*
 * Maps each lesson to a Completable that marks it viewed; the repository's storage must be a
 * LessonStorageImpl, or the cast throws ClassCastException.
 */
package app.data.repository

import app.content.mapping.LessonDomain
import app.data.mapping.LessonStorageImpl
import io.reactivex.Completable
import io.reactivex.functions.Function

class LessonInsertMapper(
		private val repository: LessonRepository
) : Function<LessonDomain, Completable> {
	override fun apply(lesson: LessonDomain): Completable {
		return (repository.storage as LessonStorageImpl).markLessonAsViewed(lesson)
	}
}
