/*
 * Binds lesson rows and routes their clicks. The search result holder draws its row through
 * bindLessonRow and then sets click listeners on each button. Some listeners pass only the lesson;
 * others also pass the row's position. bindLessonRow fills the row from the lesson alone: each
 * content button is enabled only when the lesson has that content, and the viewed and favourite
 * marks follow its flags. The two subscribeOnItemSelection extensions keep only the adapter's
 * events whose selected flag is true, then pass on the lesson's id or the lesson itself.
 */
package com.torrenix.app.flow.lessons

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.adapter.BaseSingleChoiceAdapter
import app.di.lessons.LessonSingleChoiceAdapter
import app.content.mapping.LessonDomain
import app.cover.CoverResolver
import app.di.module.DurationFormatter
import com.torrenix.R
import com.torrenix.app.base.util.bindAudioLabel
import com.torrenix.app.base.util.bindVideoLabel
import com.torrenix.app.base.util.image.getPrioritizedContent
import com.torrenix.app.base.util.image.loadCover
import com.torrenix.app.base.util.image.resolveAudioAndTranscriptCover
import com.torrenix.app.flow.downloads.RadioCheck
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

typealias LessonRowHolder = BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<LessonDomain>

/** Reports the id of each lesson that becomes the selected one. */
fun LessonSingleChoiceAdapter.subscribeOnItemSelection(action: (lessonId: Int) -> Unit): Disposable =
    subscribeOnItemSelection { lesson, selected -> if (selected) action(lesson.lessonId) }

/** Tells the selection each lesson that becomes the checked one. */
fun LessonSingleChoiceAdapter.subscribeOnItemSelection(selection: RadioCheck.Selection): Disposable =
    subscribeOnItemSelection { lesson, selected -> if (selected) selection.onItemChecked(lesson) }

/** A search result row; search results are not selected, so clicks are not reported as selections. */
class LessonViewHolder(
    parent: View,
    private val onPriorityItemClick: (LessonDomain, Int) -> Unit,
    private val onAudioItemClick: (LessonDomain, Int) -> Unit,
    private val onTranscriptItemClick: (LessonDomain, Int) -> Unit,
    private val onVideoItemClick: (LessonDomain) -> Unit,
    private val onMusicScoreClick: (LessonDomain) -> Unit,
    private val onFavoriteClick: (LessonDomain, Boolean) -> Unit
) : LessonRowHolder(parent, PublishSubject.create(), R.id.expandableItem) {

    /**
     * Created on the first bind and reused by every later bind of this holder, so scrolling does
     * not build a new loader or formatter for each row.
     */
    private val imageLoadDelegate: ImageLoadDelegate by lazy { GlideLoadDelegate() }
    private val displayFormatter: DurationFormatter by lazy { DurationFormatter() }

    /**
     * Read from whichever adapter binds this holder; outside a LessonSingleChoiceAdapter, or while
     * unbound, the list is empty.
     */
    override val items: List<LessonDomain>
        get() = (bindingAdapter as? LessonSingleChoiceAdapter)?.items.orEmpty()

    override fun onItemChanged(position: Int) {
        // bindingAdapter is null once the holder is detached, and then nothing is redrawn.
        bindingAdapter?.notifyItemChanged(position)
    }

    override fun bind(model: LessonDomain) {
        bindLessonRow(itemView, model, CoverResolver(), imageLoadDelegate, displayFormatter)
        // Reports the state asked for, not the current one: a lesson bound as favourite (true) is
        // reported with false.
        itemView.findViewById<View>(R.id.ivFavorite).setOnClickListener { onFavoriteClick(model, !model.isLessonFavorite) }
        // adapterPosition is read at click time, so it follows moves made after binding; it is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemView.findViewById<View>(R.id.lessonImage).setOnClickListener { onPriorityItemClick(model, adapterPosition) }
        itemView.findViewById<View>(R.id.textBtn).setOnClickListener { onTranscriptItemClick(model, adapterPosition) }
        itemView.findViewById<View>(R.id.audioBtn).setOnClickListener { onAudioItemClick(model, adapterPosition) }
        // The video and music score clicks carry no position.
        itemView.findViewById<View>(R.id.videoBtn).setOnClickListener { onVideoItemClick(model) }
        itemView.findViewById<View>(R.id.musicBtn).setOnClickListener { onMusicScoreClick(model) }
    }
}

/** Binds a lesson row: cover, title, date and place, content buttons, viewed and favourite marks. */
internal fun bindLessonRow(
    itemView: View,
    model: LessonDomain,
    coverImageProvider: CoverResolver,
    imageLoadDelegate: ImageLoadDelegate,
    displayFormatter: DurationFormatter
) {
    // The cover comes from the lesson's prioritized content, as the resolver maps it.
    loadCover(
        coverImageProvider.resolveAudioAndTranscriptCover(model, model.getPrioritizedContent()),
        itemView.findViewById<AppCompatImageView>(R.id.lessonImage),
        imageLoadDelegate
    )
    itemView.findViewById<AppCompatTextView>(R.id.lessonTitle).text = model.title
    itemView.findViewById<AppCompatTextView>(R.id.lessonDateLocation).apply {
        text = model.dateLocation
        // A blank dateLocation hides the line with GONE, so it takes no space.
        visibility = if (model.dateLocation.isNotBlank()) View.VISIBLE else View.GONE
    }
    val audioButton = itemView.findViewById<AppCompatTextView>(R.id.audioBtn)
    audioButton.isEnabled = model.hasAudioContent()
    bindAudioLabel(audioButton, model, displayFormatter)
    // The text button is enabled when the lesson has audio or a transcript, so it stays usable for
    // a lesson that has only audio.
    itemView.findViewById<AppCompatTextView>(R.id.textBtn).isEnabled = model.hasAudioOrTranscript()
    val videoButton = itemView.findViewById<AppCompatTextView>(R.id.videoBtn)
    videoButton.isEnabled = model.hasVideoContent()
    bindVideoLabel(videoButton, model, displayFormatter)
    // Enabled only when a music score is present.
    itemView.findViewById<AppCompatTextView>(R.id.musicBtn).isEnabled = model.musicScoreContent != null
    // INVISIBLE rather than GONE keeps the mark's space, so viewed and unviewed rows line up.
    itemView.findViewById<View>(R.id.ivLessonViewed).visibility = if (model.isLessonViewed) View.VISIBLE else View.INVISIBLE
    itemView.findViewById<AppCompatImageView>(R.id.ivFavorite).setImageResource(
        if (model.isLessonFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselected
    )
}
