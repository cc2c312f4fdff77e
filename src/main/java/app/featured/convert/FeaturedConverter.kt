package app.featured.convert

import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.model.category.CategoryDataResponse
import h.a.c.b.filter.FilterDateDomain
import h.a.c.b.filter.FilterDatesDomain
import app.lesson.filter.response.FilterDateResponse

class FeaturedConverter : Converter<CategoryDataResponse, FilterDatesDomain> {

    /**
     * Each date entry goes through the delegate in its original order.
     */
    override fun convert(from: CategoryDataResponse, converterDelegate: ConverterDelegate): FilterDatesDomain {
        // The month filter flag is copied as sent and is not checked against whether dates is empty.
        val hasDates = from.data?.monthFilterActive ?: false
        val filterDates = from.data?.dates.orEmpty().map { converterDelegate.convert<FilterDateResponse, FilterDateDomain>(it) }

        return FilterDatesDomain(hasDates, filterDates)
    }
}
