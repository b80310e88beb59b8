package com.telnemex.tradingrobot.network.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

class InterceptorKuCoin : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val newRequest = chain.request().newBuilder()
                .build()
            return chain.proceed(newRequest)
        } catch (e: SocketTimeoutException) {
            // A timeout reaches the caller as a bare IOException, without the original message or
            // cause.
            throw IOException()
        }
    }
}
