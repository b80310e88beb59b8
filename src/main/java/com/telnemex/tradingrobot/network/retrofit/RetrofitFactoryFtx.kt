/*
 * Builds FtxApiREST services against BASE_URL_FTX. They use a shared OkHttpClient created on first
 * access to the object, which runs body logging and then InterceptorFtx on every request.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.FtxApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A bare host is accepted as a base URL because it parses to path "/". Relative endpoint paths are
 * then appended directly after the host.
 */
const val BASE_URL_FTX = "https://ftx.com"

object RetrofitFactoryFtx {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorFtx())
        .build()

    fun getRetrofit(): FtxApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_FTX)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(FtxApiREST::class.java)
    }

}
