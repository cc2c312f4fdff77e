/*
 * A single tag and its mutable selection flag, serializable through java.io.
 */
package h.a.c.b.filter

import java.io.Serializable

data class FilterTagDomain(
        val tag: String = "",
        var selected: Boolean = false
) : Serializable
