/*
 * Wires the EXXApiREST interface to BASE_URL_EXX. Requests and responses are converted by Gson,
 * and calls are adapted for coroutines. Every request runs through the logger and InterceptorEXX
 * on one shared client.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.EXXApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_EXX = "https://api.exx.com"

object RetrofitFactoryEXX {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorEXX())
        .build()

    /**
     * Nothing is cached: every call constructs a new Retrofit and service proxy over the same
     * client. Callers that keep the returned service avoid repeating that work.
     */
    fun getRetrofit(): EXXApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_EXX)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(EXXApiREST::class.java)
    }

}
