/*
 * Creates BiboxApiREST implementations for api.bibox.com over one shared OkHttpClient whose chain
 * logs full requests and responses and then passes them through InterceptorBibox.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BiboxApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BIBOX = "https://api.bibox.com"

object RetrofitFactoryBibox {
    /**
     * BODY level writes headers and whole bodies to the log, so anything carried in them appears
     * there too.
     */
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBibox())
        .build()

    fun getRetrofit(): BiboxApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BIBOX)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        // Retrofit generates the implementation at runtime from the interface's annotations.
        return retrofit.create(BiboxApiREST::class.java)
    }
}
