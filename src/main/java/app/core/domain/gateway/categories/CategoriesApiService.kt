package app.core.domain.gateway.categories

import app.api.gateway.ApiExecutor
import app.converter.alpha.AlphaConverterProvider
import h.a.c.b.category.CategoriesDomain
import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterTagsDomain
import io.reactivex.Single

/** The categories API service: the category list and a category's date and tag filter options. */
interface CategoriesApiService : AlphaConverterProvider {
    val apiExecutor: ApiExecutor
    fun loadCategories(): Single<CategoriesDomain>
    fun loadFilterDates(categoryId: Int): Single<FilterDatesDomain>
    fun loadFilterTags(categoryId: Int): Single<FilterTagsDomain>
}
