/*
 * Connects VCCApiREST to the exchange's base URL through one shared OkHttp client that logs first
 * and applies InterceptorVCC second; getRetrofit rebuilds the Retrofit on every call, giving
 * separate proxies over the same connections.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.VCCApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base has no path segment, so relative endpoint paths resolve from the host root whether or
 * not it ends with a slash.
 */
const val BASE_URL_VCC = "https://api.vcc.exchange"
const val KEY_ID_VCC = ""
const val KEY_PRIVATE_VCC = ""

object RetrofitFactoryVCC {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorVCC())
        .build()

    fun getRetrofit(): VCCApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_VCC)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(VCCApiREST::class.java)
    }

}
