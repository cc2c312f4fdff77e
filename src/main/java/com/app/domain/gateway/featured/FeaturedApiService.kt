package com.app.domain.gateway.featured

import app.api.gateway.ApiExecutor
import app.converter.ConverterProvider
import h.a.c.b.featured.FeaturedDomain
import io.reactivex.Single

/** The featured API service: the main video and the recommended, newest and most viewed lessons. */
interface FeaturedApiService : ConverterProvider {
    val apiExecutor: ApiExecutor
    fun loadFeaturedContent(): Single<FeaturedDomain>
}
