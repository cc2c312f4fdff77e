package app.di.content

import android.view.View
import app.di.lessons.LessonSingleChoiceAdapter
import com.torrenix.app.flow.favorites.FavoritesFragment
import app.content.mapping.LessonDomain

/**
 * Turns the favorites adapter's inner lesson holder constructor into a plain (View) -> holder
 * function.
 */
class ViewHolderCreator(
    private val fragment: FavoritesFragment,
    private val onTranscriptClick: Function2<LessonDomain, Int, Unit>,
    private val onAudioClick: Function2<LessonDomain, Int, Unit>,
    private val onVideoClick: Function1<LessonDomain, Unit>,
    private val onMusicScoreClick: Function1<LessonDomain, Unit>,
    private val onItemClick: Function2<LessonDomain, Int, Unit>,
    private val onFavoriteClick: Function2<LessonDomain, Boolean, Unit>
) : Function1<View, LessonSingleChoiceAdapter.LessonItemSelectableViewHolder> {
    /**
     * Each call builds a new holder on the adapter the fragment holds at that moment. Every holder
     * gets the literal true.
     */
    override fun invoke(view: View): LessonSingleChoiceAdapter.LessonItemSelectableViewHolder =
        fragment.adapter.LessonItemSelectableViewHolder(
            view,
            true,
            onFavoriteClick,
            onItemClick,
            onTranscriptClick,
            onAudioClick,
            onVideoClick,
            onMusicScoreClick
        )
}
