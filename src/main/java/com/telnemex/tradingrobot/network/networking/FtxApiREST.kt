/*
 * Declares the Retrofit endpoints for FTX market candles and order book. The symbol goes in the
 * path and each call returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.ftx.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.ftx.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FtxApiREST {
    /**
     * resolution selects the candle size. limit defaults to 200, and no time window is sent.
     */
    @GET("/api/markets/{symbol}/candles")
    fun getCandlestickData(
        @Path("symbol")
        symbol: String,
        @Query("resolution")
        resolution: String,
        @Query("limit")
        limit: Int = 200
    ): Deferred<Response<CandleResponse>>

    /**
     * depth defaults to 10 book levels.
     */
    @GET("/api/markets/{symbol}/orderbook")
    fun getOrderBook(
        @Path("symbol")
        symbol: String,
        @Query("depth")
        depth: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
