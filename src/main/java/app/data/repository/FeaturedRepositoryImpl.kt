/*
 * Fetches the featured content from the server, then asks the lesson storage once for the ids of
 * all its lessons and puts the stored flags on each of the three lists. The map methods only pick
 * one list out of the merged result.
 */
package app.data.repository

import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.domain.usecase.LessonProgressMapper
import app.featured.data.FeaturedApiServiceImpl
import app.main.data.repository.LessonRepository
import app.push.contracts.PushHandler
import app.push.contracts.PushStrategy
import h.a.c.b.featured.FeaturedDomain
import io.reactivex.Single

/**
 * The featured repository: the featured content from the server, its lessons merged with the
 * viewed and favourite flags of the lessons storage.
 */
class FeaturedRepositoryImpl(
    val featuredApi: FeaturedApiServiceImpl,
    val lessonsRepository: PushStrategy
) : PushHandler, LessonRepository {

    /**
     * An error from either the server call or the storage read fails the whole Single.
     */
    override fun loadFeaturedContent(): Single<FeaturedDomain> =
        featuredApi.loadFeaturedContent().flatMap { featured ->
            val lessons = featured.most_viewed + featured.newest + featured.recommended
            // One storage read covers the most viewed, newest and recommended lists; a lesson
            // found in two lists is asked for twice.
            lessonsRepository.fetchLessonsProgress(lessons.map { it.lessonId }).map { stored ->
                fun List<LessonDomain>.withFlags() = LessonProgressMapper(LessonsDomain(this)).apply(stored).lessons
                // copy keeps every other featured field as the server sent it.
                featured.copy(most_viewed = featured.most_viewed.withFlags(), newest = featured.newest.withFlags(),
                    recommended = featured.recommended.withFlags())
            }
        }

    override fun mapMostViewed(featuredLessons: FeaturedDomain) = featuredLessons.most_viewed

    override fun mapNewest(featuredLessons: FeaturedDomain) = featuredLessons.newest

    override fun mapRecommended(featuredLessons: FeaturedDomain) = featuredLessons.recommended
}
