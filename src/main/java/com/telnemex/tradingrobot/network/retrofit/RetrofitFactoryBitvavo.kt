/*
 * Creates BitvavoApiREST proxies for BASE_URL_BITVAVO on a single client that logs full bodies
 * before InterceptorKuCoin runs.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BitvavoApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BITVAVO = "https://api.bitvavo.com"

object RetrofitFactoryBitvavo {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorKuCoin())
        .build()

    /**
     * getRetrofit().getOrderBook("BTC-EUR") sends GET /v2/BTC-EUR/book?depth=10 to
     * BASE_URL_BITVAVO, logs it in full, and completes the Deferred with the Response whatever its
     * HTTP status.
     */
    fun getRetrofit(): BitvavoApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BITVAVO)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()

        return retrofit.create(BitvavoApiREST::class.java)
    }
}
