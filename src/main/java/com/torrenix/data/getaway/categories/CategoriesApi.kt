/*
 * Retrofit endpoints for categories, each emitting one response through an RxJava Single.
 */
package com.torrenix.data.getaway.categories

import app.data.model.category.CategoriesDataResponse
import app.data.model.category.CategoryDataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoriesApi {

	@GET("categories")
	fun loadCategories(): Single<CategoriesDataResponse>

	/**
	 * The id fills the path, e.g. 5 requests categories/5.
	 */
	@GET("categories/{id}")
	fun loadCategory(@Path("id") categoryId: Int): Single<CategoryDataResponse>
}
