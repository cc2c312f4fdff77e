/*
 * Opens the video screen for a main featured video on click, passing only its YouTube id.
 */
package app.flow.featured

import android.view.View
import h.a.c.b.featured.MainVideoDomain
import com.torrenix.app.flow.featured.FeaturedFragment

/**
 * Click listener that opens the video screen for [item].
 */
class FeaturedClickListener(
    private val owner: FeaturedFragment,
    private val item: MainVideoDomain,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // navigateToYoutube sets the lesson and content ids to 0 and marks the video as not a
        // playlist.
        owner.featuredContentNavigator.navigateToYoutube(
            navigator = owner.navigationHelper,
            youtubeId = item.youtubeId,
        )
    }
}
