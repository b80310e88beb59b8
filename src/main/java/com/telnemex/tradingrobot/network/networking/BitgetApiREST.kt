/*
 * Declares the Retrofit endpoints for Bitget swap market data: candles over a start/end time
 * window, and order book depth. Each call returns a Deferred of the raw Response, so callers await
 * it and check isSuccessful before reading the body.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitget.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitget.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BitgetApiREST {
    /**
     * endTime defaults to timeNow() without scaling, and the default is worked out on every call.
     * If it is omitted, the window runs up to the moment of the request, so startTime must use the
     * same unit as timeNow().
     */
    @GET("/api/swap/v3/market/candles")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("granularity")
        granularity: String,
        @Query("startTime")
        startTime: Long,
        @Query("endTime")
        endTime: Long = timeNow()
    ): Deferred<Response<CandleResponse>>

    @GET("/api/swap/v3/market/depth")
    fun getOrderBook(
        @Query("symbol")
        symbol: String,
        @Query("limit")
        limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
