package app.main.data.repository

import app.content.mapping.LessonDomain
import h.a.c.b.featured.FeaturedDomain

/**
 * The featured repository's lessons, one carousel at a time (read by unnamed.FeaturedLessonMapper).
 */
interface LessonRepository {
    fun mapMostViewed(featuredLessons: FeaturedDomain): List<LessonDomain>
    fun mapNewest(featuredLessons: FeaturedDomain): List<LessonDomain>
    fun mapRecommended(featuredLessons: FeaturedDomain): List<LessonDomain>
}
