/*
 * Produces BitcoinApiREST services for api.exchange.bitcoin.com, each backed by the same
 * OkHttpClient that logs whole exchanges and then applies InterceptorBitcoin.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BitcoinApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Unlike the other base URLs, this one ends in a slash. Retrofit accepts both forms, since a
 * host-only URL already has the root path.
 */
const val BASE_URL_BITCOIN ="https://api.exchange.bitcoin.com/"

object RetrofitFactoryBitcoin {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBitcoin())
        .build()

    fun getRetrofit(): BitcoinApiREST {
        // Gson parses response JSON into the interface's declared types.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BITCOIN)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BitcoinApiREST::class.java)
    }
}
