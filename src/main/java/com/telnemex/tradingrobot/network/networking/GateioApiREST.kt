/*
 * Declares the Retrofit endpoints for Gate.io spot candlesticks and order book. Each returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.gateio.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.gateio.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GateioApiREST {
    /**
     * The Kotlin symbol argument is sent as currency_pair in both calls. Candles default to a
     * limit of 200 and the book to 10.
     */
    @GET("/api/v4/spot/candlesticks")
    fun getCandlestickData(
        @Query("currency_pair")
        symbol: String,
        @Query("interval")
        interval: String,
        @Query("limit")
        limit: Int = 200
    ): Deferred<Response<CandleResponse>>

    @GET("/api/v4/spot/order_book")
    fun getOrderBook(
        @Query("currency_pair")
        symbol: String,
        @Query("limit")
        limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
