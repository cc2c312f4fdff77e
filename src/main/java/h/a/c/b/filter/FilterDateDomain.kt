/*
 * Pairs a year option with its month options, which may be null.
 */
package h.a.c.b.filter

import app.base.adapter.SelectableCell

data class FilterDateDomain(
        val year: FilterOption,
        val months: List<FilterOption>?
) : SelectableCell {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override var isSelected: Boolean = false
}
