/*
 * Declares the Retrofit endpoints for Coineal candle records and market depth. Each returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.coineal.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.coineal.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CoinealApiREST {
    /**
     * The Kotlin parameter interval goes out as the period query, so the wire name differs from
     * the argument name.
     */
    @GET("/open/api/get_records")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("period")
        interval: String
    ): Deferred<Response<CandleResponse>>

    /**
     * type defaults to step0 on every book call unless the caller overrides it.
     */
    @GET("/open/api/market_dept")
    fun getOrderBook(
        @Query("symbol")
        symbol: String,
        @Query("type")
        type: String = "step0"
    ): Deferred<Response<OrderBookResponse>>
}
