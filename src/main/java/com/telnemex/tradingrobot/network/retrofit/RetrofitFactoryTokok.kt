/*
 * Supplies TokokApiREST implementations; the object's client logs every exchange call and routes
 * it through InterceptorTokok, and each getRetrofit call builds a fresh Retrofit over that same
 * client with a Gson converter and a coroutine call adapter.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.TokokApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_TOKOK = "https://www.tokok.com"

object RetrofitFactoryTokok {
    /**
     * BODY level logs the headers and full bodies of every request and response.
     */
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorTokok())
        .build()

    fun getRetrofit(): TokokApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_TOKOK)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(TokokApiREST::class.java)
    }

}
