/*
 * Builds HooApiREST services bound to BASE_URL_HOO. Gson converts JSON and the coroutine adapter
 * wraps calls. The shared client runs the body logger, then InterceptorHoo, on each request.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.HooApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_HOO = "https://api.hoolgd.com/"

object RetrofitFactoryHoo {

    /**
     * BODY level writes full headers and payloads of every Hoo request and response to the log.
     */
    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorHoo())
        .build()

    fun getRetrofit(): HooApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_HOO)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(HooApiREST::class.java)
    }

}
