package app.api.gateway

import app.client.data.api.ApiBaseUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one Retrofit of the content API, built on the base URL, and hands out its services.
 */
class ApiProviderImpl(baseUrl: ApiBaseUrl) : ApiProvider {

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl.url)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <Api> getApi(apiClazz: Class<Api>): Api = retrofit.create(apiClazz)
}
