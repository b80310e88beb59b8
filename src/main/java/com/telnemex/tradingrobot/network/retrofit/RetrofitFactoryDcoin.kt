/*
 * Creates DcoinApiREST services whose calls go through one shared OkHttpClient. The logging
 * interceptor runs first, then InterceptorDcoin, then the network.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.DcoinApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_DCOIN = "https://openapi.dcoin.com"

object RetrofitFactoryDcoin {

    /**
     * BODY level prints request and response lines, headers and bodies, so every Dcoin call
     * appears in full in the log output.
     */
    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorDcoin())
        .build()

    /**
     * Gson maps JSON bodies onto the interface's types, and the coroutine adapter lets its methods
     * return Deferred values.
     */
    fun getRetrofit(): DcoinApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_DCOIN)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(DcoinApiREST::class.java)
    }

}
