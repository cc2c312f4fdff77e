package com.common.core.extensions.util

object LazyFactory {
    /** Joins the parts that are not blank with ", ", e.g. a date and a place: "15 March 2019, Hue, Vietnam". */
    fun joinStrings(vararg parts: String?): String = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")
}
