/*
 * Shows year filter entries as a single-choice list, where each FilterDateDomain wraps a year
 * FilterOption, and the selected row is drawn bold on a highlight color. The base adapter supplies
 * the item storage, the shared selection subject and an empty-list placeholder layout.
 */
package app.di.tabs

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.adapter.BaseSingleChoiceAdapter
import com.torrenix.R
import com.torrenix.R.id as ViewIds
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterOption

class FilterYearsAdapter(viewHolderInit: (View) -> FilterYearViewHolder, layout: Int = R.layout.item_filter_date) :
    BaseSingleChoiceAdapter<FilterDateDomain, FilterYearsAdapter.FilterYearViewHolder>(
        viewHolderInit,
        layout,
        R.layout.base_empty_list_placeholder
    ) {

    inner class FilterYearViewHolder(itemView: View) :
        BaseSingleChoiceAdapter.BaseSingleChoiceViewHolder<FilterDateDomain>(
            itemView,
            selectItemSubject,
            R.id.filterDateTv
        ) {

        override fun bind(model: FilterDateDomain) {
            itemView.findViewById<AppCompatTextView>(ViewIds.filterDateTv).apply {
                // The label comes from the wrapped year option: all-dates and none use fixed
                // strings, and any other option uses its title.
                text = when (val year = model.year) {
                    is FilterOption.FilterOptionAllDates -> context.getText(R.string.all_dates)
                    is FilterOption.FilterOptionNone -> context.getText(R.string.no_date)
                    else -> year.title
                }

                // Selection is read from the FilterDateDomain's isSelected, not from the wrapped
                // option's own selected flag.
                setTypeface(null, if (model.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setBackgroundResource(if (model.isSelected) R.color.colorFilterDateSelectedForeground else R.color.transparent)
            }
        }

        /**
         * Nothing extra happens when an item changes.
         */
        override fun onItemChanged(position: Int) {
        }

        /**
         * Falls back to an empty list when the adapter has no items, so the holder never returns
         * null.
         */
        override val items: List<FilterDateDomain>
            get() = this@FilterYearsAdapter.items ?: ArrayList()
    }
}
