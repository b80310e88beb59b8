/*
 * Declares the Retrofit endpoints for Crypto.com public candles and order book. Each returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.crypto.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.crypto.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CryptoApiREST {
    /**
     * The Kotlin parameters symbol and period go out as instrument_name and timeframe.
     */
    @GET("/v2/public/get-candlestick")
    fun getCandlestickData(
        @Query("instrument_name")
        symbol: String,
        @Query("timeframe")
        period: String
    ): Deferred<Response<CandleResponse>>

    /**
     * depth is a String defaulting to "10", not an Int like the book limits in the other
     * interfaces here.
     */
    @GET("/v2/public/get-book")
    fun getOrderBook(
        @Query("instrument_name")
        symbol: String,
        @Query("depth")
        depth: String = "10"
    ): Deferred<Response<OrderBookResponse>>
}
