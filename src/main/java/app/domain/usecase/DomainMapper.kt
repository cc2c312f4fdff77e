/*
 * Rx Function that passes each LessonsDomain to the interactor repository's saveLessons and
 * returns that Single, suitable for flatMap.
 */
package app.domain.usecase

import app.content.mapping.LessonsDomain
import io.reactivex.Single
import io.reactivex.functions.Function

class DomainMapper(val lessonsInteractor: LessonsInteractor):Function<LessonsDomain,Single<LessonsDomain>>{
    override fun apply(it: LessonsDomain): Single<LessonsDomain> {
        return lessonsInteractor.lessonsRepository.saveLessons(it)
    }
}
