/*
 * Runs a paged lesson search. The provider is cast to SearchDataSource, whose executor calls
 * SearchApi with a query function built from the query and the page, and the response is mapped to
 * LessonsDomain using the same data source.
 */
package app.data.repository

import app.content.mapping.LessonsDomain
import app.search.adapter.SearchDataSource
import app.search.adapter.SearchQueryFunction
import app.search.adapter.SearchResultMapper
import com.torrenix.data.getaway.search.SearchApi
import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Single
import app.converter.delta.DeltaConverterProvider
import app.push.contracts.PushObserver

/**
 * The search repository, on the search API service.
 */
class SearchApiRepository(
		private val searchApiService: DeltaConverterProvider
) : PushObserver {
	/**
	 * The suppression covers the unchecked cast of the query function's result to
	 * Single<LessonsDataResponse>.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun searchLessons(query: String, page: Int): Single<LessonsDomain> {
		val dataSource = searchApiService as SearchDataSource
		return dataSource.apiExecutor.execute(SearchApi::class.java) { SearchQueryFunction(query, page)(it) as Single<LessonsDataResponse> }
				.map(SearchResultMapper<LessonsDataResponse, LessonsDomain>(dataSource))
	}
}
