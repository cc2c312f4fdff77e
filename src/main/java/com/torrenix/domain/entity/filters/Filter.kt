package com.torrenix.domain.entity.filters

import h.a.c.b.filter.FilterOption
import h.a.c.b.filter.FilterQualityOption
import h.a.c.b.filter.FilterTagDomain
import java.io.Serializable

/** The lesson filters chosen for a list: year, month, quality and tags. */
data class Filter(
    var year: FilterOption = FilterOption.FilterOptionAllDates(),
    var month: FilterOption? = null,
    var quality: FilterQualityOption = FilterQualityOption.All(),
    var tags: List<FilterTagDomain> = emptyList()
) : Serializable
