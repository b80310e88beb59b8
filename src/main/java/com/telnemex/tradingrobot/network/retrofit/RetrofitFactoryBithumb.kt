/*
 * Creates BithumbApiREST proxies for BASE_URL_BITHUMB, routing every call through one client with
 * a body logger followed by InterceptorKuCoin and decoding JSON with Gson.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BithumbApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A bare host, so leading-slash endpoint paths resolve from the root; if a path segment were
 * added, Retrofit would reject the URL unless it ended with a slash.
 */
const val BASE_URL_BITHUMB = "https://api.bithumb.com"

object RetrofitFactoryBithumb {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorKuCoin())
        .build()

    fun getRetrofit(): BithumbApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BITHUMB)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()

        return retrofit.create(BithumbApiREST::class.java)
    }
}
