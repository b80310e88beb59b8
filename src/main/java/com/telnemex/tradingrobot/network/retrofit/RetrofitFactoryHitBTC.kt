/*
 * Provides HitBTCApiREST services for BASE_URL_HITBTC. All services share one OkHttpClient, which
 * logs each exchange and then passes it through InterceptorHitBTC before it reaches the network.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.HitBTCApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Ends with "/" as Retrofit requires. Endpoint paths written without a leading slash resolve after
 * it.
 */
const val BASE_URL_HITBTC = "https://api.hitbtc.com/"

object RetrofitFactoryHitBTC {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorHitBTC())
        .build()

    fun getRetrofit(): HitBTCApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_HITBTC)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(HitBTCApiREST::class.java)
    }

}
