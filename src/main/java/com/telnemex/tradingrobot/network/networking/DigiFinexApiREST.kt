/*
 * Declares the Retrofit endpoints for DigiFinex candles and order book. Each returns a Deferred of
 * the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.digifinex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.digifinex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DigiFinexApiREST {
    @GET("/v3/kline")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("period")
        period: String
    ): Deferred<Response<CandleResponse>>

    /**
     * limit defaults to 10 when no book depth is given.
     */
    @GET("/v3/order_book")
    fun getOrderBook(
        @Query("symbol")
        symbol: String,
        @Query("limit")
        limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
