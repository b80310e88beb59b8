/*
 * Declares the Retrofit endpoints for HitBTC public candles and order book. The symbol goes in the
 * path and each call returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.hitbtc.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.hitbtc.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HitBTCApiREST {
    /**
     * till defaults to timeNow() without scaling, worked out on every call, so from must share
     * that unit. limit defaults to 200 candles.
     */
    @GET("/api/2/public/candles/{symbol}")
    fun getCandlestickData(
        @Path("symbol")
        symbol: String,
        @Query("period")
        period: String,
        @Query("from")
        from: Long,
        @Query("till")
        till: Long = timeNow(),
        @Query("limit")
        limit: Int = 200
    ): Deferred<Response<CandleResponse>>

    @GET("/api/2/public/orderbook/{symbol}")
    fun getOrderBook(
        @Path("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
