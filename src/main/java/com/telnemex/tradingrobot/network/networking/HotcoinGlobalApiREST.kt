/*
 * Declares the Retrofit endpoints for Hotcoin Global candles and depth. Each returns a Deferred of
 * the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.hotcoinglobal.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.hotcoinglobal.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HotcoinGlobalApiREST {
    /**
     * Candles are requested from /v1/ticker with a step query, and the body is read as this
     * package's CandleResponse.
     */
    @GET("/v1/ticker")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("step")
        step: String
    ): Deferred<Response<CandleResponse>>

    @GET("/v1/depth")
    fun getOrderBook(
        @Query("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
