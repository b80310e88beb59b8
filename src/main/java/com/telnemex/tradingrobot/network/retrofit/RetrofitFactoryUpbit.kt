/*
 * Provides UpbitApiREST proxies; the client below is created once, when the object is first
 * accessed, and is shared by every proxy getRetrofit returns, so connection pooling and both
 * interceptors apply to all of them.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.UpbitApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_UPBIT = "https://api.upbit.com"
const val KEY_ID_UPBIT = ""
const val KEY_PRIVATE_UPBIT = ""

object RetrofitFactoryUpbit {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorUpbit())
        .build()

    fun getRetrofit(): UpbitApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_UPBIT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        // Retrofit reads each interface method's annotations when that method is first called, so
        // an endpoint declaration error shows up then rather than here.
        return retrofit.create(UpbitApiREST::class.java)
    }

}
