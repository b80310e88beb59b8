/*
 * Builds Retrofit clients for the Coinsbit REST API rooted at BASE_URL_COINSBIT. One OkHttpClient
 * is created when the object is first used. Every client that getRetrofit returns shares it, and
 * each request passes through the body logger and then InterceptorCoinsbit.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.CoinsbitApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_COINSBIT = "https://coinsbit.io/"

object RetrofitFactoryCoinsbit {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Declared after interceptor because object properties initialize in declaration order. If
     * this were moved above it, interceptor would still be null when addInterceptor reads it.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorCoinsbit())
        .build()

    fun getRetrofit(): CoinsbitApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_COINSBIT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(CoinsbitApiREST::class.java)
    }

}
