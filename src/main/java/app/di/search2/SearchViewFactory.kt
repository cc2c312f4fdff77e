/*
 * Builds the adapter's inner SearchCellViewHolder for an inflated item view, wiring in the
 * fragment's click callbacks.
 */
package app.di.search2

import android.view.View
import com.torrenix.app.flow.search.SearchFragment

/** Creates a search cell view holder for an inflated item view. */
class SearchViewFactory(private val fragment: SearchFragment) : (View) -> Any {
    /**
     * Each callback is fetched from the fragment anew for every holder. The arguments are
     * positional and must follow the holder constructor's order.
     */
    override fun invoke(it: View): Any =
        fragment.adapter.SearchCellViewHolder(
            it,
            true,
            fragment.onFavoriteClick(),
            fragment.onPriorityItemClick(),
            fragment.onTranscriptItemClick(),
            fragment.onAudioItemClick(),
            fragment.onVideoItemClick(),
            fragment.onMusicScoreClick(),
        )
}
