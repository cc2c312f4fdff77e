package com.torrenix.app.flow.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.mapping.LessonDomain
import app.di.content.ViewHolderCreator
import com.torrenix.R
import app.di.lessons.LessonSingleChoiceAdapter

/** The favourites list; an empty list shows the given placeholder. */
class FavoritesAdapter(creator: ViewHolderCreator, layoutRes: Int) :
    LessonSingleChoiceAdapter(creator, R.layout.view_list_item_downloads, layoutRes) {

    /** A row of the favourites; the favourite icon takes the lesson out of them. */
    inner class FavoriteViewHolder(
        view: View,
        isCategoryShow: Boolean,
        onTranscriptClick: (LessonDomain, Int) -> Unit,
        onAudioClick: (LessonDomain, Int) -> Unit,
        onVideoClick: (LessonDomain, Int) -> Unit,
        onMusicScoreClick: (LessonDomain, Int) -> Unit,
        onItemClick: (LessonDomain) -> Unit,
        onFavoriteClick: (LessonDomain) -> Unit
    ) : LessonItemSelectableViewHolder(
        view, isCategoryShow, { lesson, _ -> onFavoriteClick(lesson) }, { lesson, _ -> onItemClick(lesson) },
        onTranscriptClick, onAudioClick, { onVideoClick(it, RecyclerView.NO_POSITION) }, { onMusicScoreClick(it, RecyclerView.NO_POSITION) }
    )
}
