/*
 * Creates ZTApiREST proxies; a single OkHttp client, built when the object is first accessed, logs
 * bodies and runs InterceptorZT for every call, while getRetrofit adds Gson parsing and
 * Deferred-based coroutine support.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.ZTApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_ZT = "https://www.ztb.im"

object RetrofitFactoryZT {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * The logger sits outside InterceptorZT, so it sees requests before that interceptor and
     * responses after it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorZT())
        .build()

    fun getRetrofit(): ZTApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_ZT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(ZTApiREST::class.java)
    }

}
