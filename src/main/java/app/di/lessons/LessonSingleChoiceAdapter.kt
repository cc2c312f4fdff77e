/*
 * Shows lesson rows with one checked lesson at a time, on top of a single-choice base adapter. The
 * checked lesson's id, not its row position, is kept in selectedPosition. That value is updated
 * from the base's item-selection stream and read by each row when it binds. Most public list
 * methods are aliases of the base's set, which replaces the list, or add, which appends, or of
 * updateLesson, which swaps one model and redraws its row. Rows are inner view holders that read
 * the adapter's items and checked id and hand their clicks to callbacks given by the screen.
 */
package app.di.lessons

import android.view.View
import android.widget.TextView
import app.base.adapter.BaseSingleChoiceAdapter
import app.content.mapping.LessonDomain
import app.cover.CoverResolver
import app.di.module.DurationFormatter
import com.torrenix.R
import com.torrenix.app.flow.lessons.LessonRowHolder
import com.torrenix.app.flow.lessons.LessonViewHolder
import com.torrenix.app.flow.lessons.bindLessonRow
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate

/**
 * The lesson lists (a category's lessons, search results, favourites, downloads): a page at a
 * time, one lesson selected, favourite and viewed marks kept up to date in place.
 */
open class LessonSingleChoiceAdapter(
    viewHolderInit: (View) -> LessonRowHolder,
    layout: Int = R.layout.view_list_item_downloads,
    emptyPlaceholderLayout: Int = R.layout.base_empty_list_placeholder
) : BaseSingleChoiceAdapter<LessonDomain, LessonRowHolder>(viewHolderInit, layout, emptyPlaceholderLayout) {

    /**
     * Lets a screen give only the row factory and the placeholder, keeping the default row layout.
     */
    constructor(viewFactory: (View) -> LessonViewHolder, emptyPlaceholderResId: Int) :
        this(viewFactory, R.layout.view_list_item_downloads, emptyPlaceholderResId)

    /**
     * Created on first use; open so that a subclass can supply its own resolver.
     */
    open val coverImageProvider: CoverResolver by lazy { CoverResolver() }

    /** The id of the selected lesson, -1 for none. */
    var selectedPosition = -1

    init {
        // The lesson the user checks becomes the selected one; unchecking it leaves none.
        subscribeOnItemSelection { lesson, selected -> selectedPosition = if (selected) lesson.lessonId else -1 }
    }

    /**
     * Same value as selectedPosition. Setting it calls no notify, so rows show the change only
     * when they are bound again.
     */
    var checkedLessonId: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    /**
     * set replaces the whole list; the add calls below append to it.
     */
    fun setFirstPageItems(lessons: List<LessonDomain>) = set(lessons)

    fun updateDataSet(lessons: List<LessonDomain>) = set(lessons)

    fun submitList(lessons: List<LessonDomain>) = set(lessons)

    fun addItems(lessons: List<LessonDomain>) = add(lessons)

    fun addNewRange(lessons: List<LessonDomain>) = add(lessons)

    /**
     * The end of the view model's load ends the list's loading state, so the last row asks for
     * the next page again; the start is the list's own, so a load does not ask for one more.
     */
    fun setSelected(isLoading: Boolean) {
        if (!isLoading) setLoadingState(false)
    }

    /** Marks the lessons with these ids as viewed. */
    fun addViewedLessonIds(lessonIds: Set<Int>) {
        // Changes the models in place without notifying, so rows show the mark when next bound.
        // With no items, nothing happens.
        items?.forEach { if (it.lessonId in lessonIds) it.isLessonViewed = true }
    }

    fun setSelectedItems(lessonIds: Set<Int>) = addViewedLessonIds(lessonIds)

    /** Shows the new state of a lesson that is in the list. */
    fun updateLesson(lesson: LessonDomain) {
        // The index is -1 both when the list is null and when no row has the lesson's id; in
        // either case nothing changes.
        val index = items?.indexOfFirst { it.lessonId == lesson.lessonId } ?: -1
        if (index != -1) {
            // Replacing by index and notifying only that row keeps the other rows from rebinding.
            items?.set(index, lesson)
            notifyItemChanged(index)
        }
    }

    fun updateLessonFavoriteState(lesson: LessonDomain) = updateLesson(lesson)

    fun markItemFavorites(lesson: LessonDomain) = updateLesson(lesson)

    fun addFavorite(lesson: LessonDomain) {
        // Adds when the list is null too, since null != false. A lesson whose id is already listed
        // is not added again; adding id 7 twice leaves one row.
        if (items?.none { it.lessonId == lesson.lessonId } != false) add(listOf(lesson))
    }

    fun removeFavorite(lesson: LessonDomain) = deleteDownloadedLessonItem(lesson)

    /**
     * Rebuilds the list without any row of that id; a null list becomes an empty one.
     */
    fun deleteDownloadedLessonItem(lesson: LessonDomain) {
        set(items.orEmpty().filter { it.lessonId != lesson.lessonId })
    }

    /**
     * Hands the adapter's selection subject and the expandable view's id to LessonRowHolder.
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
    ) : LessonRowHolder(itemView, selectItemSubject, R.id.expandableItem) {

        val imageLoadDelegate: ImageLoadDelegate by lazy { GlideLoadDelegate() }
        val displayFormatter: DurationFormatter by lazy { DurationFormatter() }
        /**
         * Read at each bind, so a row shows the adapter's checked id at that moment.
         */
        val selectedLessonId get() = selectedPosition

        /**
         * The adapter's current list, or an empty list while it is null.
         */
        override val items: List<LessonDomain> get() = this@LessonSingleChoiceAdapter.items.orEmpty()

        override fun onItemChanged(position: Int) = notifyItemChanged(position)

        override fun bind(model: LessonDomain) {
            bindLessonRow(itemView, model, coverImageProvider, imageLoadDelegate, displayFormatter)
            bindCategory(model, itemView)
            bindDescription(itemView.findViewById(R.id.lessonDescription), model)
            // The delete button is given GONE here, whatever the selection.
            setDeleteButtonVisibility(itemView, model.lessonId == selectedLessonId, model, View.GONE)
            // Passes the opposite of the row's current mark, which is the state the user asks for.
            itemView.findViewById<View>(R.id.ivFavorite).setOnClickListener { onFavoriteClick(model, !model.isLessonFavorite) }
            // adapterPosition is read on click, not on bind, so it matches the row's place after
            // the list changes.
            itemView.findViewById<View>(R.id.lessonImage).setOnClickListener { onPriorityItemClick(model, adapterPosition) }
            itemView.findViewById<View>(R.id.textBtn).setOnClickListener { onTranscriptContentItemClick(model, adapterPosition) }
            itemView.findViewById<View>(R.id.audioBtn).setOnClickListener { onAudioContentItemClick(model, adapterPosition) }
            itemView.findViewById<View>(R.id.videoBtn).setOnClickListener { onVideoClick(model) }
            itemView.findViewById<View>(R.id.musicBtn).setOnClickListener { onMusicScoreClick(model) }
        }

        fun bindCategory(model: LessonDomain, view: View) {
            // Rows whose layout lacks this view are skipped; a lesson with no category gets null
            // text.
            view.findViewById<TextView>(R.id.lessonCategory)?.apply {
                visibility = if (isCategoryShow) View.VISIBLE else View.GONE
                text = model.category?.name
            }
        }

        /**
         * Sets the delete button, where the row has one, to deleteBtnVisibility.
         */
        fun setDeleteButtonVisibility(container: View, selected: Boolean, domain: LessonDomain, deleteBtnVisibility: Int) {
            container.findViewById<View>(R.id.deleteDownloadedLessonBtn)?.visibility = deleteBtnVisibility
        }

        /**
         * A null view leaves the row untouched.
         */
        fun bindDescription(view: TextView?, model: LessonDomain) {
            view?.text = model.description
        }
    }

    /** A row of a category's lessons. */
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
        view, isGeneralFavoritesList, lessonSelected, lessonItemClicked, lessonTranscriptClicked,
        lessonAudioClicked, videoClicked, musicScoreClicked
    )

    /** A search result row. */
    inner class SearchCellViewHolder(
        view: View,
        isCategoryShow: Boolean,
        onFavoriteClick: (LessonDomain, Boolean) -> Unit,
        onPriorityItemClick: (LessonDomain, Int) -> Unit,
        onTranscriptItemClick: (LessonDomain, Int) -> Unit,
        onAudioItemClick: (LessonDomain, Int) -> Unit,
        onVideoItemClick: (LessonDomain) -> Unit,
        onMusicScoreClick: (LessonDomain) -> Unit
    ) : LessonItemSelectableViewHolder(
        view, isCategoryShow, onFavoriteClick, onPriorityItemClick, onTranscriptItemClick,
        onAudioItemClick, onVideoItemClick, onMusicScoreClick
    )
}
