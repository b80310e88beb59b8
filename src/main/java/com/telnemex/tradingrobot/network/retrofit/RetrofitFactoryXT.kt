/*
 * Builds XTApiREST proxies from a fixed base URL and a singleton OkHttp client whose interceptors
 * log traffic and then apply InterceptorXT; Gson converts bodies and the coroutine adapter wraps
 * results in Deferred.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.XTApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_XT = "https://api.xt.com"

object RetrofitFactoryXT {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorXT())
        .build()

    /**
     * Each call creates a new Retrofit and proxy; the underlying client is not rebuilt.
     */
    fun getRetrofit(): XTApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_XT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(XTApiREST::class.java)
    }

}
