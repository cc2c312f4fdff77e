/*
 * Retrofit lesson search sending query word, page and page size, returning the same response type
 * as lesson listing.
 */
package com.torrenix.data.getaway.search

import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

	@GET("lessons/search")
	fun getSearchResult(
		@Query("q") searchWord: String,
		@Query("page") page: Int,
		@Query("per_page") perPage: Int
	): Single<LessonsDataResponse>
}
