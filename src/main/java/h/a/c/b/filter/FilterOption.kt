package h.a.c.b.filter

import app.base.adapter.SelectableCell
import java.io.Serializable

/**
 * One option of the lesson filters: a year, a month, a quality. title is what a list shows, value
 * what the lessons query sends (null sends nothing, so the server doesn't filter).
 */
open class FilterOption(val value: String?) : Serializable, SelectableCell {
    @set:JvmName("setSelectedFlag")
    var selected = false

    /** The single-choice lists mark the option picked through this. */
    override var isSelected: Boolean
        get() = selected
        set(value) { selected = value }

    open val title: String get() = value.orEmpty()

    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as FilterOption).value == value

    override fun hashCode() = javaClass.hashCode() * 31 + value.hashCode()

    /** A year of the lesson dates. */
    class YearFilterItem(val year: String) : FilterOption(year) {
        val displayValue get() = year
    }

    /** A month (1 to 12) of the chosen year, shown by its name. */
    class FilterNumberValue(val name: String, val number: Int) : FilterOption(number.toString()) {
        override val title get() = name
    }

    /** Any date. */
    class FilterOptionAllDates : FilterOption(null)

    /** Lessons that have no date. */
    class FilterOptionNone : FilterOption(UNDATED)

    /** The entry that shows more years. */
    class FilterOptionMore : FilterOption(null)

    companion object {
        /** The year value the server takes for lessons without a date. */
        const val UNDATED = "none"
    }
}
