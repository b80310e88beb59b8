/*
 * Supplies XthetaglobalApiREST proxies; the object holds one OkHttp client, created on first
 * access, that logs full bodies before InterceptorXthetaglobal runs, and getRetrofit layers Gson
 * parsing and Deferred-returning coroutine calls on top of it.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.XthetaglobalApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The trailing slash marks the root path; since the base has no further segments, it resolves the
 * same as without it.
 */
const val BASE_URL_XTHETAGLOBAL = "https://api.xthetaglobal.com/"

object RetrofitFactoryXthetaglobal {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorXthetaglobal())
        .build()

    fun getRetrofit(): XthetaglobalApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_XTHETAGLOBAL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(XthetaglobalApiREST::class.java)
    }

}
