package app.data.repository

import app.converter.alpha.AlphaConverterProvider
import app.core.domain.gateway.categories.CategoriesApiService
import app.push.contracts.PushTrigger

/**
 * The categories repository, on the categories API service.
 */
class PushApiClient(
    private val api: AlphaConverterProvider
) : PushTrigger {
    override val apiService get() = api as CategoriesApiService
}
