/*
 * Declares the Retrofit endpoints for Coinbase product candles and order book. The symbol goes in
 * the path and the result is a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.coinbase.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.coinbase.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinbaseApiREST {
    @GET("/products/{symbol}/candles")
    fun getCandlestickData(
        @Path("symbol")
        symbol: String,
        @Query("granularity")
        granularity: String
    ): Deferred<Response<CandleResponse>>

    /**
     * level=2 is written into the path template, so every book request sends it next to the symbol
     * segment without the caller passing it.
     */
    @GET("/products/{symbol}/book?level=2")
    fun getOrderBook(
        @Path("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
