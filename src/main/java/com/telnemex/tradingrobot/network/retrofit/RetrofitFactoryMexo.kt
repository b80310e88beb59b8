/*
 * Builds MexoApiREST clients through Retrofit on top of a shared OkHttpClient that logs each call
 * in full and passes requests through InterceptorMexo.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.MexoApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactoryMexo {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * The logger is first in the chain, so its request log comes before any change InterceptorMexo
     * makes.
     */
    private val client: OkHttpClient = OkHttpClient
        .Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorMexo())
        .build()

    fun getRetrofit(): MexoApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_MEXO)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()

        // Returns a runtime proxy whose method results go through the coroutine adapter and Gson
        // converter.
        return retrofit.create(MexoApiREST::class.java)
    }
}
