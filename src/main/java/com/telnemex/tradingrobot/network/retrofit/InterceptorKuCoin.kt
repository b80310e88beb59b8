package com.telnemex.tradingrobot.network.retrofit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * With the system property tradingrobot.exchange.url set (e.g. "http://127.0.0.1:8089"), every
 * request goes to that address instead, path and query unchanged, and names the exchange host it
 * was meant for in the X-Exchange-Host header.
 */
class InterceptorKuCoin : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request = chain.request()
            val target = System.getProperty(EXCHANGE_URL_PROPERTY)?.toHttpUrl()
            val newRequest = if (target == null) request else request.newBuilder()
                .url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
                .header("X-Exchange-Host", request.url.host)
                .build()
            return chain.proceed(newRequest)
        } catch (e: SocketTimeoutException) {
            // A timeout reaches the caller as a bare IOException, without the original message or
            // cause.
            throw IOException()
        }
    }
}

const val EXCHANGE_URL_PROPERTY = "tradingrobot.exchange.url"
