/*
 * Declares the Retrofit endpoints for Bitstamp OHLC candles and order book. Each returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitstamp.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitstamp.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BitstampApiREST {
    /**
     * The symbol is filled into the path, and the trailing slash stays in the request URL. No time
     * window is sent, so apart from step the only bound passed is limit, which defaults to 200.
     */
    @GET("/api/v2/ohlc/{symbol}/")
    fun getCandlestickData(
        @Path("symbol")
        symbol: String,
        @Query("step")
        step: String,
        @Query("limit")
        limit: Int = 200
    ): Deferred<Response<CandleResponse>>

    @GET("/api/v2/order_book/{symbol}")
    fun getOrderBook(
        @Path("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
