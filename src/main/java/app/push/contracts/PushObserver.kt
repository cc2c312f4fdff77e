package app.push.contracts

import app.content.mapping.LessonsDomain
import io.reactivex.Single

/**
 * The search repository.
 */
interface PushObserver {
    /** One page of the lessons whose title or description has the query. */
    fun searchLessons(query: String, page: Int): Single<LessonsDomain>
}
