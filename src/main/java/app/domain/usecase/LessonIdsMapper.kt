/*
 * Collects every lesson's lessonId, asks the lessons repository for their stored progress, and
 * merges that progress into the original lessons through LessonProgressMapper.
 */
package app.domain.usecase

import app.content.mapping.LessonsDomain
import io.reactivex.Single
import io.reactivex.functions.Function

class LessonIdsMapper(val dependencies: SearchDependencies):Function<LessonsDomain, Single<LessonsDomain>>{
    override fun apply(lessons: LessonsDomain): Single<LessonsDomain> {
        val lessonsId = lessons.lessons.map { it.lessonId }
        return dependencies.lessonsRepository.fetchLessonsProgress(lessonsId)
            .map(LessonProgressMapper(lessons))
    }
}
