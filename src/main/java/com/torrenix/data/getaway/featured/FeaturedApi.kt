/*
 * Retrofit GET of the featured response, emitted once as an RxJava Single.
 */
package com.torrenix.data.getaway.featured

import app.featured.response.FeaturedResponse
import io.reactivex.Single
import retrofit2.http.GET

interface FeaturedApi {
	@GET("featured")
	fun loadFeatured(): Single<FeaturedResponse>
}
