/*
 * Declares the Retrofit endpoints for Bithumb public candles and order book. Each one returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bithumb.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bithumb.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BithumbApiREST {
    /**
     * An absolute URL overrides the Retrofit base URL, so this call reaches the Bithumb host
     * whatever base the client was built with. Both symbol and period are filled into path
     * segments.
     */
    @GET("https://api.bithumb.com/public/candlestick/{symbol}/{period}")
    fun getCandlestickData(
        @Path("symbol")
        symbol: String,
        @Path("period")
        period: String
    ): Deferred<Response<CandleResponse>>

    @GET("https://api.bithumb.com/public/orderbook/{symbol}")
    fun getOrderBook(
        @Path("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
