package app.di.lessons

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.adapter.BaseSingleChoiceAdapter
import app.content.mapping.LessonDomain
import app.di.module.DurationFormatter
import com.torrenix.R
import com.torrenix.app.base.util.bindAudioLabel
import com.torrenix.app.base.util.bindVideoLabel
import com.torrenix.app.base.util.image.CoverImageProvider
import com.torrenix.app.base.util.image.loadCover
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate

/**
 * The lesson lists (lessons of a category, search results, favorites, downloads): a lesson row
 * with its cover, titles, content buttons and favorite mark; one lesson is selected at a time.
 */
open class LessonSingleChoiceAdapter(
    viewFactory: (View) -> BaseSingleChoiceViewHolder<LessonDomain>,
    layout: Int = R.layout.view_list_item_downloads,
    emptyPlaceholderResId: Int = R.layout.base_empty_list_placeholder
) : BaseSingleChoiceAdapter<LessonDomain, BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<LessonDomain>>(
    viewFactory,
    layout,
    emptyPlaceholderResId
) {

    open val coverImageProvider: CoverImageProvider by lazy { CoverImageProvider() }
    val imageLoadDelegate: ImageLoadDelegate by lazy { GlideLoadDelegate() }
    val displayFormatter by lazy { DurationFormatter() }

    /** The id of the selected lesson; -1 when none is. */
    var selectedLessonId = -1
    var selectedPosition: Int
        get() = selectedLessonId
        set(value) { selectedLessonId = value }
    var checkedLessonId: Int
        get() = selectedLessonId
        set(value) { selectedLessonId = value }

    fun setFirstPageItems(lessons: List<LessonDomain>) = set(lessons)
    fun updateDataSet(lessons: List<LessonDomain>) = set(lessons)
    fun submitList(lessons: List<LessonDomain>) = set(lessons)
    fun addItems(lessons: List<LessonDomain>) = add(lessons)
    fun addNewRange(lessons: List<LessonDomain>) = add(lessons)

    fun setSelected(isLoading: Boolean) = setLoadingState(isLoading)

    /** Marks the lessons with these ids as viewed. */
    fun addViewedLessonIds(ids: Set<Int>) {
        items?.forEach { if (it.lessonId in ids) it.isLessonViewed = true }
    }

    fun setSelectedItems(ids: Set<Int>) = addViewedLessonIds(ids)

    /** Redraws the row of the lesson with the same id, which takes the given lesson's state. */
    fun updateLesson(lesson: LessonDomain) {
        val index = items?.indexOfFirst { it.lessonId == lesson.lessonId } ?: -1
        if (index != -1) {
            items?.set(index, lesson)
            notifyItemChanged(index)
        }
    }

    fun updateLessonFavoriteState(lesson: LessonDomain) = updateLesson(lesson)
    fun markItemFavorites(lesson: LessonDomain) = updateLesson(lesson)

    fun addFavorite(lesson: LessonDomain) {
        if (items?.none { it.lessonId == lesson.lessonId } != false) add(listOf(lesson))
    }

    fun removeFavorite(lesson: LessonDomain) {
        val index = items?.indexOfFirst { it.lessonId == lesson.lessonId } ?: -1
        if (index != -1) {
            items?.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun deleteDownloadedLessonItem(lesson: LessonDomain) = removeFavorite(lesson)

    /**
     * A lesson row; a click on the cover opens the lesson's main content, the buttons open the
     * others.
     */
    open inner class LessonItemSelectableViewHolder(
        itemView: View,
        private val isCategoryShow: Boolean,
        private val onFavoriteClick: (LessonDomain, Boolean) -> Unit,
        private val onPriorityItemClick: (LessonDomain, Int) -> Unit,
        private val onTranscriptContentItemClick: (LessonDomain, Int) -> Unit,
        private val onAudioContentItemClick: (LessonDomain, Int) -> Unit,
        private val onVideoClick: (LessonDomain) -> Unit,
        private val onMusicScoreClick: (LessonDomain) -> Unit
    ) : BaseSingleChoiceViewHolder<LessonDomain>(itemView, selectItemSubject, R.id.expandableItem) {

        override val items: List<LessonDomain>
            get() = this@LessonSingleChoiceAdapter.items ?: emptyList()

        override fun onItemChanged(position: Int) = notifyItemChanged(position)

        override fun bind(model: LessonDomain) {
            val lessonImage = itemView.findViewById<AppCompatImageView>(R.id.lessonImage)
            model.prioritizedContent?.let {
                loadCover(coverImageProvider.resolveCover(model, it), lessonImage, imageLoadDelegate)
            }
            itemView.findViewById<AppCompatTextView>(R.id.lessonTitle).text = model.title
            val location = itemView.findViewById<AppCompatTextView>(R.id.lessonDateLocation)
            location.text = model.dateLocation
            location.visibility = if (model.dateLocation.isNotBlank()) View.VISIBLE else View.GONE
            bindCategory(model, itemView)
            bindDescription(itemView.findViewById(R.id.lessonDescription), model)

            val textBtn = itemView.findViewById<AppCompatTextView>(R.id.textBtn)
            val audioBtn = itemView.findViewById<AppCompatTextView>(R.id.audioBtn)
            val videoBtn = itemView.findViewById<AppCompatTextView>(R.id.videoBtn)
            val musicBtn = itemView.findViewById<AppCompatTextView>(R.id.musicBtn)
            textBtn.isEnabled = model.hasAudioOrTranscript()
            audioBtn.isEnabled = model.hasAudioContent()
            videoBtn.isEnabled = model.hasVideoContent()
            musicBtn.isEnabled = model.musicScoreContent != null
            bindVideoLabel(videoBtn, model, displayFormatter)
            bindAudioLabel(audioBtn, model, displayFormatter)

            itemView.findViewById<ImageView>(R.id.ivLessonViewed).visibility =
                if (model.isLessonViewed) View.VISIBLE else View.INVISIBLE
            val favorite = itemView.findViewById<AppCompatImageView>(R.id.ivFavorite)
            favorite.setImageResource(
                if (model.isLessonFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected
            )
            setDeleteButtonVisibility(itemView, model.lessonId == selectedLessonId, model, View.GONE)

            favorite.setOnClickListener { onFavoriteClick(model, !model.isLessonFavorite) }
            lessonImage.setOnClickListener { onPriorityItemClick(model, adapterPosition) }
            textBtn.setOnClickListener { onTranscriptContentItemClick(model, adapterPosition) }
            audioBtn.setOnClickListener { onAudioContentItemClick(model, adapterPosition) }
            videoBtn.setOnClickListener { onVideoClick(model) }
            musicBtn.setOnClickListener { onMusicScoreClick(model) }
        }

        /** The category is shown in lists that mix categories. */
        fun bindCategory(model: LessonDomain, view: View) {
            val category = view.findViewById<AppCompatTextView>(R.id.lessonCategory)
            category.text = model.category?.name
            category.visibility = if (isCategoryShow && model.category != null) View.VISIBLE else View.GONE
        }

        fun setDeleteButtonVisibility(container: View, selected: Boolean, domain: LessonDomain, deleteBtnVisibility: Int) {
            container.findViewById<View>(R.id.deleteDownloadedLessonBtn)?.visibility =
                if (selected && domain.lessonId == selectedLessonId) deleteBtnVisibility else View.GONE
        }

        fun bindDescription(view: TextView, model: LessonDomain) {
            view.text = model.description
            view.visibility = if (model.description.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    /** The lesson row of a category's list, its callbacks named as that screen uses them. */
    inner class LessonItemViewHolder(
        view: View,
        isGeneralFavoritesList: Boolean,
        lessonSelected: (LessonDomain, Boolean) -> Unit,
        lessonItemClicked: (LessonDomain, Int) -> Unit,
        lessonTranscriptClicked: (LessonDomain, Int) -> Unit,
        lessonAudioClicked: (LessonDomain, Int) -> Unit,
        videoClicked: (LessonDomain) -> Unit,
        musicScoreClicked: (LessonDomain) -> Unit
    ) : LessonItemSelectableViewHolder(
        view,
        isGeneralFavoritesList,
        lessonSelected,
        lessonItemClicked,
        lessonTranscriptClicked,
        lessonAudioClicked,
        videoClicked,
        musicScoreClicked
    )
}
