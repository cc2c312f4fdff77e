/*
 * Forwards lesson updates and paged lesson fetches to the injected PushStrategy repository
 * unchanged.
 */
package app.domain.usecase

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.push.contracts.PushStrategy
import com.torrenix.domain.entity.filters.Filter
import io.reactivex.Completable
import io.reactivex.Single

class LessonsInteractor(
    val lessonsRepository: PushStrategy
) {
    fun updateLesson(lessonDomain:LessonDomain, isFavorite:Boolean): Completable {
        return lessonsRepository.updateLesson(lessonDomain, isFavorite)
    }

    /**
     * Called with only categoryId and page, it sends an empty priority list and a null filter to
     * the repository.
     */
    fun fetchLessons(categoryId:Int, page:Int, categoryPriority:List<String> = emptyList(), filter: Filter? = null): Single<LessonsDomain> {
        return lessonsRepository.fetchLessons(categoryId, page, categoryPriority, filter)
    }

}
