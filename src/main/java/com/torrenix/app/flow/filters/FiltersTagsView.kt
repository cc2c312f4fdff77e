/*
 * Shows a list of filter tags as checkable chips inside a ChipGroup inflated from a layout, and
 * reports selection changes to subscribers. setTags stores the list and rebuilds every chip. When
 * a chip is toggled, the matching tag in the stored list has its selected flag updated, and the
 * whole list is pushed through a subject. Callers receive those lists through
 * subscribeToTagsCheckStateChange and must dispose the returned Disposable themselves.
 */
package com.torrenix.app.flow.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.torrenix.R
import h.a.c.b.filter.FilterTagDomain
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Renders a [ChipGroup] with a chip for each of the items in the [tags] list
 */
class FiltersTagsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setTags is first called; the chip listeners read this field, so they always act
     * on the list set most recently.
     */
    private var tags: List<FilterTagDomain>? = null

    /**
     * A PublishSubject replays nothing, so a subscriber only sees toggles made after it
     * subscribed.
     */
    private val tagCheckStateChangedSubject: Subject<List<FilterTagDomain>> = PublishSubject.create()

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_filter_tags, this, false))
    }

    fun getTags(): List<FilterTagDomain>? = tags

    /**
     * Gets the [List] of [FilterTagDomain] and renders each of them inside a [Chip]
     */
    fun setTags(newTags: List<FilterTagDomain>) {
        tags = newTags
        // Clearing first keeps chips of an earlier list from staying next to the new ones.
        findViewById<ChipGroup>(R.id.filterTagsChipGroup).removeAllViews()
        newTags.forEach { tag ->
            val currentChip = Chip(context).apply {
                text = tag.tag
                isClickable = true
                isCheckable = true
                isCheckedIconVisible = false
                checkedIcon = null
                setRippleColorResource(R.color.white)
                setChipStartPaddingResource(R.dimen.base_14dp)
                setChipEndPaddingResource(R.dimen.base_14dp)
                setChipBackgroundColorResource(R.color.filter_tag_background)
                setTextColor(ContextCompat.getColorStateList(context, R.color.filter_tag_text))

                // The tag is matched by the chip's text, so with duplicate tag strings only the
                // first is updated; with tags "Rock" and "Rock", checking either chip flips only
                // the first tag.
                setOnCheckedChangeListener { compoundButton, isChecked ->
                    tags
                            ?.firstOrNull { it.tag == compoundButton.text }
                            ?.apply { this.selected = isChecked }

                    tags?.let { tagCheckStateChangedSubject.onNext(it) }
                }
            }

            findViewById<ChipGroup>(R.id.filterTagsChipGroup).addView(currentChip)

        }
    }

    fun subscribeToTagsCheckStateChange(action: (List<FilterTagDomain>) -> Unit): Disposable =
            tagCheckStateChangedSubject.subscribe(action)
}
