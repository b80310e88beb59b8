/*
 * Supplies HotcoinGlobalApiREST services for BASE_URL_HOTCOINGLOBAL. Each getRetrofit call builds
 * a fresh Retrofit over one OkHttpClient, which is created the first time the object is touched.
 * Requests pass through the body logger and then InterceptorHotcoinglobal, and responses come back
 * through them in reverse order.
 */
package com.telnemex.tradingrobot.network.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telnemex.tradingrobot.network.networking.HotcoinGlobalApiREST
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_URL_HOTCOINGLOBAL = "https://hkapi.hotcoin.top"
const val KEY_ID_HOTCOINGLOBAL = ""
const val KEY_PRIVATE_HOTCOINGLOBAL = ""

object RetrofitFactoryHotcoinglobal {

    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Must stay below interceptor: object properties initialize top to bottom, so reading
     * interceptor earlier would pass null to addInterceptor.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(InterceptorHotcoinglobal())
        .build()

    /**
     * Gson turns response JSON into the interface's return types, and CoroutineCallAdapterFactory
     * allows those methods to return Deferred values.
     */
    fun getRetrofit(): HotcoinGlobalApiREST {
        return Retrofit.Builder()
            .baseUrl(BASE_URL_HOTCOINGLOBAL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .client(client)
            .build()
            .create(HotcoinGlobalApiREST::class.java)
    }

}
