/*
 * Wraps the date filter entries and a flag for month filtering.
 */
package h.a.c.b.filter

data class FilterDatesDomain(
        @JvmField
        val isMonthFilterActive: Boolean = false,
        @JvmField
        var dates: List<FilterDateDomain> = emptyList()
)
