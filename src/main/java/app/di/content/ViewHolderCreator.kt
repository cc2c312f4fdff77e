/*
 * Builds favourites-list view holders from an inflated row view and wires each row's buttons to
 * the given handlers. The primary constructor takes content handlers that also receive an Int. The
 * secondary one adapts single-argument handlers by wrapping each in a lambda that ignores that
 * Int. Item and favourite handlers pass through unchanged in both cases.
 */
package app.di.content

import android.view.View
import com.torrenix.app.flow.favorites.FavoritesAdapter
import com.torrenix.app.flow.favorites.FavoritesFragment
import app.content.mapping.LessonDomain

class ViewHolderCreator(
    private val fragment: FavoritesFragment,
    private val onTranscriptClick: Function2<LessonDomain, Int, Unit>,
    private val onAudioClick: Function2<LessonDomain, Int, Unit>,
    private val onVideoClick: Function2<LessonDomain, Int, Unit>,
    private val onMusicScoreClick: Function2<LessonDomain, Int, Unit>,
    private val onItemClick: Function1<LessonDomain, Unit>,
    private val onFavoriteClick: Function1<LessonDomain, Unit>
) : Function1<View, FavoritesAdapter.FavoriteViewHolder> {

    /** The favourites screen's handlers, which take the lesson alone. */
    constructor(
        fragment: FavoritesFragment,
        onTranscriptClick: (LessonDomain) -> Unit,
        onAudioClick: (LessonDomain) -> Unit,
        onVideoClick: (LessonDomain) -> Unit,
        onMusicScoreClick: (LessonDomain) -> Unit,
        onItemClick: (LessonDomain) -> Unit,
        onFavoriteClick: (LessonDomain) -> Unit
    ) : this(
        fragment,
        { lesson, _ -> onTranscriptClick(lesson) },
        { lesson, _ -> onAudioClick(lesson) },
        { lesson, _ -> onVideoClick(lesson) },
        { lesson, _ -> onMusicScoreClick(lesson) },
        onItemClick,
        onFavoriteClick
    )

    /**
     * Creates an inner FavoriteViewHolder of the fragment's current favoritesAdapter, so that
     * adapter must exist before any row is inflated.
     */
    override fun invoke(view: View): FavoritesAdapter.FavoriteViewHolder =
        fragment.favoritesAdapter.FavoriteViewHolder(
            view,
            true,
            onTranscriptClick,
            onAudioClick,
            onVideoClick,
            onMusicScoreClick,
            onItemClick,
            onFavoriteClick
        )
}
