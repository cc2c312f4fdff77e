/*
 * Retrofit lesson endpoints: filtered paging by category, batch lookup by ids, and marking one
 * lesson viewed.
 */
package com.torrenix.data.getaway.lesson

import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LessonsApi {

	/**
	 * Retrofit skips null query values, so unset filters are not sent; each tag becomes its own
	 * filter[tags][] pair.
	 */
	@GET("lessons/filter")
	fun loadLessonsByCategory(
		@Query("category_id") categoryId: Int,
		@Query("page") page: Int,
		@Query("filter[year]") year: String?,
		@Query("filter[month]") month: String?,
		@Query("filter[quality]") quality: String?,
		@Query("filter[tags][]") tags: List<String>?,
		@Query("per_page") perPage: Int
	): Single<LessonsDataResponse>

	/**
	 * Ids go out as repeated pairs, e.g. [3, 7] gives ids[]=3&ids[]=7.
	 */
	@GET("lessons")
	fun getLessonsById(
		@Query("ids[]") ids: List<Int>
	): Single<LessonsDataResponse>

	@PUT("lessons/{id}")
	fun markLessonAsViewed(@Path("id") lessonId: Int): Completable
}
