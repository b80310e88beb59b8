/*
 * Creates WhiteBITApiREST instances on demand; every Retrofit that getRetrofit builds reuses the
 * object's one OkHttp client, so logging and InterceptorWHITEBIT processing apply to all calls,
 * with JSON parsed by Gson into Deferred results.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.WhiteBITApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_WHITEBIT = "https://whitebit.com"

object RetrofitFactoryWhiteBIT {
    /**
     * Logs request and response bodies in full, not only the request lines and headers.
     */
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * Shared across every getRetrofit call, so its connection pool and interceptors are common to
     * all returned proxies.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorWhiteBIT())
        .build()

    fun getRetrofit(): WhiteBITApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_WHITEBIT)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(client)
            .build()
        return retrofit.create(WhiteBITApiREST::class.java)
    }

}
