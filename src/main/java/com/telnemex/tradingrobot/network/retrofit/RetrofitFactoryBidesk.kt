/*
 * Provides BideskApiREST services for api.bidesk.com over one OkHttpClient that logs at body level
 * and then applies InterceptorBidesk. Two key constants sit beside the base URL for other code to
 * read.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BideskApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BIDESK = "https://api.bidesk.com"
/**
 * These are compile-time constants, so their values are inlined into any Kotlin code that reads
 * them.
 */
const val KEY_ID_BIDESK = ""
const val KEY_PRIVATE_BIDESK = ""

object RetrofitFactoryBidesk {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBidesk())
        .build()

    /**
     * Can be called repeatedly; each result is a distinct proxy over the same client.
     */
    fun getRetrofit(): BideskApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BIDESK)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BideskApiREST::class.java)
    }
}
