/*
 * Builds BinanceApiREST clients against a base URL chosen by the caller; BASE_URL_BINANCE is one
 * such value but is not applied here. Every instance shares one OkHttpClient that logs full bodies
 * and then runs InterceptorBinance.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BinanceApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BINANCE = "https://api.binance.com"

object RetrofitFactoryBinance {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBinance())
        .build()

    fun getRetrofit(base: String): BinanceApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(base)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BinanceApiREST::class.java)
    }
}
