/*
 * Binds lesson rows in a layout-based list cell and refreshes single rows by lesson id. The
 * adapter gets its holders from a factory lambda, and the secondary constructor casts whatever a
 * LessonViewFactory returns to LessonViewHolder. Each holder fills title, category, date and
 * location, cover and duration labels from one LessonDomain. It enables each content button only
 * when that content exists and routes clicks back to the callbacks it was built with.
 */
package app.flow.featured

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torrenix.R
import com.torrenix.R.id as ViewIds
import app.base.adapter.BaseViewHolder
import app.base.adapter.LayoutCell
import app.di.module.DurationFormatter
import com.torrenix.app.base.util.DurationFormatterImpl
import com.torrenix.app.base.util.image.getPrioritizedContent
import com.torrenix.app.base.util.image.resolveAudioAndTranscriptCover
import app.cover.CoverResolver
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate
import app.content.mapping.LessonDomain
import com.torrenix.app.base.util.bindAudioLabel
import com.torrenix.app.base.util.bindVideoLabel
import com.torrenix.app.base.util.image.loadCover
import unnamed.LessonViewFactory

class LessonAdapter(
    viewHolderInit: (View) -> LessonViewHolder,
    @LayoutRes layoutRes: Int
) : LayoutCell<LessonDomain, LessonAdapter.LessonViewHolder>(viewHolderInit, layoutRes) {

    /** Takes the item factory the featured screen builds for each carousel. */
    constructor(viewHolderFactory: LessonViewFactory, @LayoutRes layoutRes: Int) :
        this({ view: View -> viewHolderFactory.invoke(view) as LessonViewHolder }, layoutRes)

    /**
     * Notifies every position whose lesson id matches and does nothing when items is null. indexOf
     * finds the first equal item, so with ids 5, 8, 5 and lesson id 5, position 0 is notified, and
     * position 2 too unless the third item equals the first.
     */
    fun updateLesson(lesson: LessonDomain) {
        items?.forEach {
            if (it.lessonId == lesson.lessonId) {
                items?.indexOf(it)?.let { notifyItemChanged(it) }
            }
        }
    }

    /**
     * onFavoriteClick receives the lesson and the state to switch to, the inverse of its flag at
     * bind time.
     */
    class LessonViewHolder(
        itemView: View,
        @JvmField val onTranscriptClick: Function1<LessonDomain, Unit>,
        @JvmField val onAudioClick: Function1<LessonDomain, Unit>,
        @JvmField val onVideoClick: Function1<LessonDomain, Unit>,
        @JvmField val onMusicScoreClick: Function1<LessonDomain, Unit>,
        @JvmField val onFavoriteClick: Function2<LessonDomain, Boolean, Unit>
    ) : BaseViewHolder<LessonDomain>(itemView) {

        /**
         * The loader, resolver and formatter are created on first bind and then kept for this
         * holder across rebinds.
         */
        private val imageLoadDelegate: ImageLoadDelegate by lazy { GlideLoadDelegate() }

        private val coverImageProvider: CoverResolver by lazy { CoverResolver() }

        private val durationFormatter: DurationFormatter by lazy { DurationFormatterImpl() }

        /**
         * Runs on every rebind, so each view is reset from the model and every click listener is
         * replaced to capture the current model.
         */
        override fun bind(model: LessonDomain) {
            itemView.findViewById<AppCompatTextView>(ViewIds.lessonCategory).text =
                model.category?.name
            // The cover follows the lesson's prioritized content, so a lesson whose priority is
            // audio shows its audio or transcript cover.
            val image = coverImageProvider.resolveAudioAndTranscriptCover(
                model,
                model.getPrioritizedContent()
            )
            loadCover(
                image,
                itemView.findViewById<AppCompatImageView>(ViewIds.lessonImage),
                imageLoadDelegate
            )
            bindVideoLabel(
                itemView.findViewById<AppCompatTextView>(ViewIds.videoBtn),
                model,
                durationFormatter
            )
            bindAudioLabel(
                itemView.findViewById<AppCompatTextView>(ViewIds.audioBtn),
                model,
                durationFormatter
            )
            // The text button needs audio or a transcript, not a transcript alone; the music
            // button needs a score.
            itemView.findViewById<AppCompatTextView>(ViewIds.audioBtn).isEnabled =
                model.hasAudioContent()
            itemView.findViewById<AppCompatTextView>(ViewIds.textBtn).isEnabled =
                model.hasAudioOrTranscript()
            itemView.findViewById<AppCompatTextView>(ViewIds.videoBtn).isEnabled =
                model.hasVideoContent()
            itemView.findViewById<AppCompatTextView>(ViewIds.musicBtn).isEnabled =
                model.musicScoreContent != null
            itemView.findViewById<AppCompatTextView>(ViewIds.lessonTitle).text = model.title
            itemView.findViewById<AppCompatTextView>(ViewIds.lessonDateLocation).text =
                model.dateLocation
            // The icon shows the flag at bind time and a click does not change it here, so it
            // updates only after a rebind, such as through updateLesson.
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFavorite).setImageResource(
                if (model.isLessonFavorite) R.drawable.ic_favorite_selected
                else R.drawable.ic_favorite_unselected
            )
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFavorite).setOnClickListener {
                onFavoriteClick(model, !model.isLessonFavorite)
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.textBtn).setOnClickListener {
                onTranscriptClick(model)
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.audioBtn).setOnClickListener {
                onAudioClick(model)
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.videoBtn).setOnClickListener {
                onVideoClick(model)
            }
            itemView.findViewById<AppCompatTextView>(ViewIds.musicBtn).setOnClickListener {
                onMusicScoreClick(model)
            }
        }
    }
}
