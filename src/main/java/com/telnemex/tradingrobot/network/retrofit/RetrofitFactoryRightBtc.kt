/*
 * Builds the RightBtcApiREST client: one shared OkHttp client logs each call and then passes it
 * through InterceptorRightBtc, and getRetrofit wraps that client in a Retrofit that parses JSON
 * with Gson and returns Deferred results for coroutines.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.RightBtcApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_RIGHTBTC = "https://api.rightbtc.com/"

object RetrofitFactoryRightBtc {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * Interceptors run in the order added, so the logger records each request before
     * InterceptorRightBtc handles it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorRightBtc())
        .build()

    fun getRetrofit(): RightBtcApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_RIGHTBTC)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(RightBtcApiREST::class.java)
    }

}
