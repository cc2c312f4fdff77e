/*
 * Loads category data by running CategoriesApi calls through the ApiExecutor, then turns each raw
 * response into a domain model with the ConverterDelegate. Conversion sits inside map, so it runs
 * only after a successful response, and an exception thrown by a converter becomes the Single's
 * error.
 */
package app.core.data.gateway.categories

import app.api.gateway.ApiExecutor
import app.data.model.category.CategoriesDataResponse
import app.data.model.category.CategoryDataResponse
import app.data.converter2.ConverterDelegate
import h.a.c.b.category.CategoriesDomain
import h.a.c.b.filter.FilterDatesDomain
import h.a.c.b.filter.FilterTagsDomain
import app.core.domain.gateway.categories.CategoriesApiService
import com.torrenix.data.getaway.categories.CategoriesApi
import io.reactivex.Single

class CategoriesApiServiceImpl(
        override val apiExecutor: ApiExecutor,
        override val converterDelegate: ConverterDelegate
) : CategoriesApiService {

    override fun loadCategories(): Single<CategoriesDomain> {
        return apiExecutor.execute(CategoriesApi::class.java) {
            it.loadCategories()
        }.map {
            converterDelegate.convert<CategoriesDataResponse, CategoriesDomain>(it)
        }
    }

    override fun loadFilterDates(categoryId: Int): Single<FilterDatesDomain> {
        return apiExecutor.execute(CategoriesApi::class.java) {
            it.loadCategory(categoryId)
        }.map {
            converterDelegate.convert<CategoryDataResponse, FilterDatesDomain>(it)
        }
    }

    /**
     * Makes the same loadCategory request as loadFilterDates; each subscription sends its own
     * request, and only the target domain type passed to convert differs.
     */
    override fun loadFilterTags(categoryId: Int): Single<FilterTagsDomain> {
        return apiExecutor.execute(CategoriesApi::class.java) {
            it.loadCategory(categoryId)
        }.map {
            converterDelegate.convert<CategoryDataResponse, FilterTagsDomain>(it)
        }
    }

}
