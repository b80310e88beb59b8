/*
 * Produces ZBApiREST proxies over one shared OkHttp client that logs each request and response
 * body and then applies InterceptorZB, with Gson conversion and a coroutine adapter returning
 * Deferred values.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.ZBApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_ZB = "https://api.zb.today"

object RetrofitFactoryZB {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorZB())
        .build()

    fun getRetrofit(): ZBApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_ZB)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        // The returned object is a runtime proxy that turns each annotated interface method into
        // an HTTP call.
        return retrofit.create(ZBApiREST::class.java)
    }

}
