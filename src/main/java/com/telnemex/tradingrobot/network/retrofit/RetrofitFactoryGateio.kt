/*
 * Exposes GateioApiREST services for BASE_URL_GATEIO. Each service from getRetrofit reuses the
 * same client, so both interceptors run on every request. JSON goes through Gson, and calls are
 * adapted for coroutines.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.GateioApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_GATEIO = "https://api.gateio.ws"

object RetrofitFactoryGateio {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Built once per process as part of the object's initialization. Every service returned by
     * getRetrofit shares its connection pool and interceptor chain.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorGateio())
        .build()

    fun getRetrofit(): GateioApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_GATEIO)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(GateioApiREST::class.java)
    }

}
