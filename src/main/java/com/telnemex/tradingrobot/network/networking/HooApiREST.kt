/*
 * Declares the Retrofit endpoints for Hoo market klines and depth. Each returns a Deferred of the
 * raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.hoo.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.hoo.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HooApiREST {
    /**
     * Only the symbol is sent, plus a type query for candles. Neither call passes a limit or time
     * window.
     */
    @GET("/open/v1/kline/market")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("type")
        type: String
    ): Deferred<Response<CandleResponse>>

    @GET("/open/v1/depth/market")
    fun getOrderBook(
        @Query("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
