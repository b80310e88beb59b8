/*
 * Declares the Retrofit endpoints for HBTC quote klines and depth. Each returns a Deferred of the
 * raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.hbtc.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.hbtc.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HBTCApiREST {
    @GET("/openapi/quote/v1/klines")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("interval")
        interval: String
    ): Deferred<Response<CandleResponse>>

    /**
     * limit defaults to 10, while the kline call sends no limit or time window.
     */
    @GET("/openapi/quote/v1/depth")
    fun getOrderBook(
        @Query("symbol")
        symbol: String,
        @Query("limit")
        limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
