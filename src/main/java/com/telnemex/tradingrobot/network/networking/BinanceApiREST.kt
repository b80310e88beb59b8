/*
 * Declares the two Retrofit GET endpoints for klines and depth, each keyed only by symbol and
 * returning a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.binance.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.binance.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BinanceApiREST {

    @GET("/api/v3/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

    /**
     * Neither method sends a count parameter, so each request carries only what the caller passes.
     */
    @GET("/api/v3/depth")
    fun getOrderBook(@Query("symbol") symbol: String): Deferred<Response<OrderBookResponse>>

}
