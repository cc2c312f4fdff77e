/*
 * Shows the favourite lessons in favoritesLessonsRv and routes taps on each row to lesson screens
 * or to the view model. onViewCreated builds the adapter around a ViewHolderCreator holding the
 * click callbacks, attaches it and starts the shimmer. observeViewModelState then feeds the lesson
 * list and single favourite changes into that adapter, so it needs the adapter to exist before
 * emissions arrive. Pause and resume are forwarded to the view model, and resume also refreshes
 * the list.
 */
package com.torrenix.app.flow.favorites

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.di.content.LessonNavigator as LessonFragment
import app.di.lessons.LessonSingleChoiceAdapter
import com.torrenix.core.data.model.Lesson
import kotlinx.android.synthetic.main.fragment_favorites.*
import app.di.content.ViewHolderCreator
import com.torrenix.app.flow.lessons.subscribeOnItemSelection

class FavoritesFragment : BaseFragment<FavoritesViewModel>() {

    override val viewModel: FavoritesViewModel by viewModels { getViewModelFactory() }
    private val contentNavigator by lazy { FavoritesNavigator() }

    private lateinit var adapter: LessonSingleChoiceAdapter

    /** The rows are built on this adapter, which the view is created with. */
    internal val favoritesAdapter get() = adapter as FavoritesAdapter

    override fun observeViewModelState() {
        observe(viewModel.lessons()) { resource ->
            favoritesLessonsRv.hideShimmerAdapter()
            // Preselect the first selected lesson only while nothing is selected yet
            if (adapter.selectedPosition == -1) {
                // Takes the lessonId of the first lesson flagged selected. For example, with no
                // current selection and lessons with ids 3 and 7 where only 7 is selected, the
                // value becomes 7, and it stays -1 when data is null or nothing is flagged.
                adapter.selectedPosition =
                    resource.data?.firstOrNull { it.selected }?.lessonId ?: -1
            }
            // Null data leaves the rows already shown untouched.
            resource.data?.let { adapter.setItems(it) }
        }

        // Single favourite changes edit the adapter in place rather than reloading the whole list.
        observe(viewModel.lessonFavoriteChanged()) { lesson ->
            if (lesson.isLessonFavorite) adapter.addFavorite(lesson) else adapter.removeFavorite(
                lesson
            )
        }
    }

    override fun rootViewLayoutRes(): Int {
        return R.layout.fragment_favorites
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val creator =
            ViewHolderCreator(
                this,
                this::onTranscriptClick,
                this::onAudioClick,
                this::onVideoClick,
                this::onMusicScoreClick,
                this::onItemClick,
                this::onFavoriteClick
            )

        adapter = FavoritesAdapter(
            creator,
            layoutRes = R.layout.favorite_lessons_empty_list_placeholder
        )

        // Selection in the adapter is reported back to the view model by lesson id.
        adapter.subscribeOnItemSelection { lessonId ->
            viewModel.selectLesson(lessonId)
        }

        favoritesLessonsRv.adapter = adapter
        // The shimmer runs until the first lessons() emission hides it.
        favoritesLessonsRv.showShimmerAdapter()
    }

    private fun onItemClick(lesson: Lesson) {
        // Opens the lesson without choosing a tab, while the media callbacks below each pass a
        // specific tab.
        contentNavigator.navigate(this).openLesson(lesson, LessonFragment.NO_TAB)
    }

    private fun onFavoriteClick(lesson: Lesson) {
        viewModel.toggleFavorite(lesson)
    }

    private fun onTranscriptClick(lesson: Lesson) {
        contentNavigator.navigate(this).openLesson(lesson, LessonFragment.TAB_TEXT)
    }

    private fun onAudioClick(lesson: Lesson) {
        contentNavigator.navigate(this).openLesson(lesson, LessonFragment.TAB_MEDIA)
    }

    private fun onVideoClick(lesson: Lesson) {
        contentNavigator.navigate(this).openLesson(lesson, LessonFragment.TAB_VIDEO_EXAM)
    }

    private fun onMusicScoreClick(lesson: Lesson) {
        contentNavigator.navigate(this).openLesson(lesson, LessonFragment.TAB_NOTES)
    }

    private fun onFavoriteToggled(isFavorite: Boolean) {
        favoritesLessonsRv.isInvisible = isFavorite
    }

    override fun onNoInternetRefresh() {
        viewModel.loadFavorites()
    }

    override fun onPause() {
        // The view model is paused before the fragment itself pauses.
        viewModel.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
        // Each return to the screen reloads the list after resuming the view model.
        viewModel.refresh()
    }
}
