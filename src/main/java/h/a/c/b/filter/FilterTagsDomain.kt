/*
 * A serializable list of tag filter entries that defaults to empty.
 */
package h.a.c.b.filter

import java.io.Serializable

data class FilterTagsDomain(
        val tags: List<FilterTagDomain> = emptyList()
) : Serializable
