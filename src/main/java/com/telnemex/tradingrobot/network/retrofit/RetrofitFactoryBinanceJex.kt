package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.BinanceJexApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_BINANCEJEX ="https://www.jex.com"

object RetrofitFactoryBinanceJex {
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    /**
     * The logger sits first, so for a response it logs what InterceptorBinanceJex hands back
     * rather than the raw network reply.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorBinanceJex())
        .build()

    /**
     * Each call yields a new proxy; keeping and reusing one avoids rebuilding Retrofit's
     * per-instance method cache.
     */
    fun getRetrofit(): BinanceJexApiREST {
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL_BINANCEJEX)
            .addConverterFactory(
                GsonConverterFactory.create()
            ).addCallAdapterFactory(
                CoroutineCallAdapterFactory()
            )
            .client(client)
            .build()

        return retrofit.create(BinanceJexApiREST::class.java)
    }
}
