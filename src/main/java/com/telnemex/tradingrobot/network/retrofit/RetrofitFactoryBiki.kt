/*
 * Supplies BikiApiREST services bound to openapi.biki.com; the singleton's OkHttpClient runs the
 * body-level logger and InterceptorBiki on every request before it goes out.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BikiApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BIKI = "https://openapi.biki.com"


object RetrofitFactoryBiki {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * Built once, when the object is first touched, and reused by every service that getRetrofit
     * returns.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBiki())
        .build()

    fun getRetrofit(): BikiApiREST {
        // CoroutineCallAdapterFactory lets interface methods return Deferred values that are
        // awaited from coroutines.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BIKI)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BikiApiREST::class.java)
    }
}
