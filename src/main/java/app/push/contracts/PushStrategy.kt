package app.push.contracts

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.domain.storage.Expirable
import com.torrenix.domain.entity.filters.Filter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The lessons repository: lessons from the server, kept in the lessons storage.
 */
interface PushStrategy {
    val storage: Expirable

    /** One page of a category's lessons, with the stored viewed and favourite flags; the page is stored. */
    fun fetchLessons(categoryId: Int, page: Int, categoryPriority: List<String>, filter: Filter?): Single<LessonsDomain>

    /** The lessons with these ids, fresh from the server. */
    fun fetchLessons(ids: List<Int>): Single<LessonsDomain>

    /** The stored copies of the lessons with these ids. */
    fun fetchLessonsProgress(ids: List<Int>): Single<List<LessonDomain>>

    fun saveLessons(lessons: LessonsDomain): Single<LessonsDomain>

    fun updateLesson(lesson: LessonDomain, isFavorite: Boolean): Completable

    /** The lesson with this id, fresh from the server. */
    fun getLessons(lessonId: Int): Single<LessonDomain>
}
