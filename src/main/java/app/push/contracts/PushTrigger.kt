/*
 * Exposes the CategoriesApiService to implementations and declares nothing else.
 */
package app.push.contracts

import app.core.domain.gateway.categories.CategoriesApiService

/**
 * The categories repository.
 */
interface PushTrigger {
    val apiService: CategoriesApiService
}
