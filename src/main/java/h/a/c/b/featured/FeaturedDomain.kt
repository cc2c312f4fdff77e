/*
 * Bundles one headline video with three lesson lists; every field has a default, so an empty
 * instance needs no arguments.
 */
package h.a.c.b.featured

import app.content.mapping.LessonDomain

data class FeaturedDomain(
        val main_video: MainVideoDomain = MainVideoDomain(),
        val most_viewed: List<LessonDomain> = emptyList(),
        val newest: List<LessonDomain> = emptyList(),
        val recommended: List<LessonDomain> = emptyList()
)
