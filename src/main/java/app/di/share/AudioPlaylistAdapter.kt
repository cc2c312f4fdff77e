/*
 * Binds audio content details into playlist rows of a single-choice list, using the base adapter's
 * selection subject and an empty-list placeholder layout. Each row shows the title, formatted
 * duration, date and location, a cover and a selection highlight. The image loader and duration
 * formatter are built lazily by the factory objects on first bind and then shared by every row.
 */
package app.di.share

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torrenix.R
import app.base.adapter.BaseSingleChoiceAdapter
import app.di.module.DurationFormatter
import h.a.b.image.ImageLoadDelegate
import app.content.AudioContentDetailsDomain
import app.content.mapping.LessonQuality

internal class AudioPlaylistAdapter(viewHolderInit: (View) -> AudioPlaylistAdapter.AudioPlaylistItemSelectableViewHolder, layout: Int = R.layout.item_playlist)
    : BaseSingleChoiceAdapter<AudioContentDetailsDomain, AudioPlaylistAdapter.AudioPlaylistItemSelectableViewHolder>(
    viewHolderInit, layout, R.layout.base_empty_list_placeholder) {

    /**
     * The factory object is itself the lazy initializer, so the loader is created once, on first
     * access.
     */
    private val imageLoadDelegate: ImageLoadDelegate by lazy(ImageLoaderFactory)

    private val durationFormatter: DurationFormatter by lazy(DurationFormatterFactory)

    inner class AudioPlaylistItemSelectableViewHolder(view: View) :
        BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<AudioContentDetailsDomain>(view, selectItemSubject, R.id.item_playlist) {

        // A null adapter list is exposed as an empty list, so the base holder never sees null.
        override val items: List<AudioContentDetailsDomain>
            get() = this@AudioPlaylistAdapter.items ?: mutableListOf()

        override fun onItemChanged(position: Int) {
        }

        override fun bind(model: AudioContentDetailsDomain) {
            with(itemView.findViewById<AppCompatTextView>(R.id.playlistItemTitle)) { text = model.title }
            itemView.findViewById<AppCompatTextView>(R.id.playlistItemDuration).text = durationFormatter.formatDuration(model.duration, itemView.context)
            itemView.findViewById<AppCompatTextView>(R.id.playlistItemLocation).text = model.dateLocationDisplay

            // Without a cover thumbnail the placeholder cover depends on the recording quality
            val thumbMin = model.coverImage?.thumbMin
            // isNullOrBlank covers both a missing cover and a null or blank thumbnail URL.
            if (!thumbMin.isNullOrBlank()) {
                imageLoadDelegate.loadImageCropped(itemView.findViewById<AppCompatImageView>(R.id.playlistItemCover), thumbMin)
            } else {
                // Qualities other than GOOD and BAD set no image here.
                when (model.quality) {
                    LessonQuality.GOOD -> itemView.findViewById<AppCompatImageView>(R.id.playlistItemCover).setImageResource(R.drawable.audio_tape_cover_quality_good)
                    LessonQuality.BAD  -> itemView.findViewById<AppCompatImageView>(R.id.playlistItemCover).setImageResource(R.drawable.audio_tape_cover_quality_bad)
                    else -> Unit
                }
            }

            // Each selection style is set in both cases, with 0 clearing the stroke or dot, so a
            // recycled view drops the previous row's highlight.
            itemView.findViewById<AppCompatImageView>(R.id.playlistItemCover).setBackgroundResource(if (model.selected) R.drawable.stroke_accent else 0)
            itemView.findViewById<AppCompatTextView>(R.id.playlistItemTitle).apply {
                // The current typeface family is kept and only its style switches between bold and
                // normal.
                setTypeface(typeface, if (model.selected) Typeface.BOLD else Typeface.NORMAL)
                setCompoundDrawablesWithIntrinsicBounds(if (model.selected) R.drawable.dot else 0, 0, 0, 0)
            }
        }
    }
}
