/*
 * Declares the Retrofit endpoints for candle history and the order book, with every argument
 * spliced into the URL path. Each returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitfinex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitfinex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BitfinexApiREST {

    /**
     * The literal t is placed before the symbol, so period "1m" with symbol "ABCXYZ" requests
     * /v2/candles/trade:1m:tABCXYZ/hist.
     */
    @GET("/v2/candles/trade:{period}:t{symbol}/hist")
    fun getCandlestickData(
        @Path("symbol") symbol: String,
        @Path("period") period: String
    ): Deferred<Response<CandleResponse>>

    @GET("/v2/book/t{symbol}/P0")
    fun getOrderBook(@Path("symbol") symbol: String): Deferred<Response<OrderBookResponse>>

}
