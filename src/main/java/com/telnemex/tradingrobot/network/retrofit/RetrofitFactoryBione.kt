/*
 * Supplies BioneApiREST clients for openapi.bitwind.com. Requests pass through one singleton
 * OkHttpClient, with body-level logging first and InterceptorBione second. The two key constants
 * next to the base URL are exposed for other code.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BioneApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BIONE = "https://openapi.bitwind.com"
const val KEY_ID_BIONE = ""
const val KEY_PRIVATE_BIONE = ""

/**
 * Properties initialize in declaration order, so interceptor exists before client is built from
 * it.
 */
object RetrofitFactoryBione {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBione())
        .build()

    fun getRetrofit(): BioneApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BIONE)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BioneApiREST::class.java)
    }
}
