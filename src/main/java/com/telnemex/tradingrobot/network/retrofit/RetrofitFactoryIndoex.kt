/*
 * Supplies IndoexApiREST instances by wrapping one shared OkHttpClient, which logs traffic and
 * applies InterceptorIndoex, in a Retrofit set up for Gson and coroutines.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.IndoexApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactoryIndoex {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Interceptors run in the order added, so the logged request is the one before
     * InterceptorIndoex changes it.
     */
    private val client: OkHttpClient = OkHttpClient
        .Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorIndoex())
        .build()

    /**
     * Each call builds a new Retrofit and proxy but reuses the same client.
     */
    fun getRetrofit(): IndoexApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_INDOEX)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()

        return retrofit.create(IndoexApiREST::class.java)
    }
}
