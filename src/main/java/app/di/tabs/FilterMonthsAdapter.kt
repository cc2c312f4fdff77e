/*
 * Shows month filter options as a single-choice list, with one text row per FilterOption and the
 * selected row drawn bold on a highlight color. The base adapter supplies the item storage, the
 * shared selection subject the holders report into, and an empty-list placeholder layout.
 */
package app.di.tabs

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.adapter.BaseSingleChoiceAdapter
import com.torrenix.R
import com.torrenix.R.id as ViewIds
import h.a.c.b.filter.FilterOption

class FilterMonthsAdapter(viewHolderInit: (View) -> FilterMonthViewHolder, layout: Int = R.layout.item_filter_date) :
    BaseSingleChoiceAdapter<FilterOption, FilterMonthsAdapter.FilterMonthViewHolder>(
        viewHolderInit,
        layout,
        R.layout.base_empty_list_placeholder
    ) {

    inner class FilterMonthViewHolder(itemView: View) :
        BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<FilterOption>(
            itemView,
            selectItemSubject,
            R.id.filterDateTv
        ) {

        override fun bind(model: FilterOption) {
            itemView.findViewById<AppCompatTextView>(ViewIds.filterDateTv).apply {
                // The all-dates and none options show fixed localized strings, and every other
                // option shows its own title.
                text = when (model) {
                    is FilterOption.FilterOptionAllDates -> context.getText(R.string.all_dates)
                    is FilterOption.FilterOptionNone -> context.getText(R.string.no_date)
                    else -> model.title
                }

                setTypeface(null, if (model.selected) Typeface.BOLD else Typeface.NORMAL)
                // Both branches set the typeface and background explicitly, so a recycled row
                // never keeps a previous row's highlight.
                setBackgroundResource(if (model.selected) R.color.colorFilterDateSelectedForeground else R.color.transparent)
            }
        }

        /**
         * Nothing extra happens when an item changes.
         */
        override fun onItemChanged(position: Int) {
        }

        /**
         * Falls back to an empty list when the adapter has no items yet, so the holder never hands
         * the base a null list.
         */
        override val items: List<FilterOption>
            get() = this@FilterMonthsAdapter.items ?: ArrayList()
    }
}
