/*
 * loadCategory returns the service's filter dates and loadCategoryDetails returns its filter tags;
 * each reaches the service by casting the provider to CategoriesApiService.
 */
package app.data.repository

import app.converter.alpha.AlphaConverterProvider
import app.core.domain.gateway.categories.CategoriesApiService
import app.push.contracts.PushPolicy

/**
 * The category content repository, on the categories API service.
 */
class ContentApiClient(
		private val api: AlphaConverterProvider
) : PushPolicy {
	override fun loadCategory(categoryId: Int) = (api as CategoriesApiService).loadFilterDates(categoryId)

	override fun loadCategoryDetails(categoryId: Int) = (api as CategoriesApiService).loadFilterTags(categoryId)
}
