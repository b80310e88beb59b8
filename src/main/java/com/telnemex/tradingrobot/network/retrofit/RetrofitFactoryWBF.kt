/*
 * Yields WBFApiREST proxies backed by a single OkHttp client that logs full bodies and then
 * applies InterceptorWBF; Gson maps response JSON onto the interface's declared types and the
 * coroutine adapter lets methods return Deferred values.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.WBFApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_WBF = "https://openapi.wbfex.biz"

object RetrofitFactoryWBF {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * With the logger added first, it logs the request as given and the response after
     * InterceptorWBF has returned it.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorWBF())
        .build()

    fun getRetrofit(): WBFApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_WBF)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(WBFApiREST::class.java)
    }

}
