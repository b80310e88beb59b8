/*
 * Supplies CryptoApiREST services aimed at BASE_URL_CRYPTO. Each getRetrofit call builds a new
 * Retrofit and service proxy. All of them share the single client below, so its connection pool
 * and both interceptors apply to every call.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.CryptoApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Has no path or trailing slash. Retrofit parses it to the root path "/", so it passes the
 * base-URL check and endpoint paths resolve from the host root.
 */
const val BASE_URL_CRYPTO = "https://api.crypto.com"

object RetrofitFactoryCrypto {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorCrypto())
        .build()

    fun getRetrofit(): CryptoApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_CRYPTO)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(CryptoApiREST::class.java)
    }

}
