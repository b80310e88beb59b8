/*
 * Declares the Retrofit endpoints for Coinbene spot candles and order book. Each returns a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.coinbene.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.coinbene.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinbeneApiREST {
    /**
     * Candles take the pair as the market_pair query, while the book takes it as a path segment,
     * so one pair travels in two different positions.
     */
    @GET("/api/spot/market/candles")
    fun getCandlestickData(
        @Query("market_pair")
        marketPair: String,
        @Query("period")
        period: String
    ): Deferred<Response<CandleResponse>>

    @GET("/api/spot/market/orderbook/{symbol}")
    fun getOrderBook(
        @Path("symbol")
        symbol: String
    ): Deferred<Response<OrderBookResponse>>
}
