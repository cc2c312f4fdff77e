package app.push.contracts

import h.a.c.b.featured.FeaturedDomain
import io.reactivex.Single

/**
 * The featured repository: the featured screen's content.
 */
interface PushHandler {
    /** The main video and the recommended, newest and most viewed lessons, with their stored flags. */
    fun loadFeaturedContent(): Single<FeaturedDomain>
}
