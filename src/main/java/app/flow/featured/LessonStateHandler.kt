/*
 * Copies each section of a loaded FeaturedDomain (main video, recommended, newest and most viewed)
 * into the owner's matching field.
 */
package app.flow.featured

import h.a.c.b.featured.FeaturedDomain

/**
 * Publishes the loaded featured sections to [FeaturedViewModel].
 */
class LessonStateHandler(private val owner: FeaturedPresenter) : (FeaturedDomain) -> Unit {
    override
    fun invoke(r: FeaturedDomain) { owner._mainVideo.value = r.main_video; owner._recommended.value = r.recommended; owner._newest.value = r.newest; owner._mostViewed.value = r.most_viewed  }
}
