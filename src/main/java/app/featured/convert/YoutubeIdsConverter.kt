/*
 * Maps each tag string of a CategoryDataResponse to a FilterTagDomain inside one FilterTagsDomain.
 */
package app.featured.convert

import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.model.category.CategoryDataResponse
import h.a.c.b.filter.FilterTagDomain
import h.a.c.b.filter.FilterTagsDomain

class YoutubeIdsConverter : Converter<CategoryDataResponse, FilterTagsDomain> {

    override fun convert(from: CategoryDataResponse, converterDelegate: ConverterDelegate): FilterTagsDomain {
        // Null data or tags yield an empty list; order and duplicates are kept.
        val tags = from.data?.tags.orEmpty().map { FilterTagDomain(it) }

        return FilterTagsDomain(tags)
    }
}
