/*
 * Creates HBTCApiREST services over BASE_URL_HBTC. Every call through them is first logged with
 * full bodies, then handed to InterceptorHBTC, on an OkHttpClient that all returned services
 * share. Gson converts payloads, and the coroutine adapter lets endpoint methods return Deferred
 * results.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.HBTCApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_HBTC = "https://api.hbtc.com"
const val KEY_ID_HBTC = "YOUR_HBTC_API_KEY"
const val KEY_PRIVATE_HBTC = "YOUR_HBTC_SECRET_KEY"

object RetrofitFactoryHBTC {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Order matters: the logger is added first, so it records each request as it enters
     * InterceptorHBTC, not as it leaves it.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorHBTC())
        .build()

    /**
     * Returns a new proxy on every call; only the underlying client is reused.
     */
    fun getRetrofit(): HBTCApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_HBTC)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(HBTCApiREST::class.java)
    }

}
