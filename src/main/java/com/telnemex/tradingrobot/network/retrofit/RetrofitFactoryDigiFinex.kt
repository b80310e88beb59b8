/*
 * Produces DigiFinexApiREST services over BASE_URL_DIGIFINEX. Call encoding and decoding go
 * through Gson and the coroutine call adapter. Transport goes through a single lazily created
 * OkHttpClient that both logs each exchange and passes it to InterceptorDigiFinex.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.DigiFinexApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_DIGIFINEX = "https://openapi.digifinex.com"

object RetrofitFactoryDigiFinex {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Application interceptors run in the order they are added. The logger therefore sees each
     * request before InterceptorDigiFinex handles it, and sees the response after that interceptor
     * returns.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorDigiFinex())
        .build()

    fun getRetrofit(): DigiFinexApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_DIGIFINEX)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(DigiFinexApiREST::class.java)
    }

}
