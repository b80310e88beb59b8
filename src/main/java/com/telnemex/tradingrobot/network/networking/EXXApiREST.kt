/*
 * Declares the Retrofit endpoints for EXX candles and depth. Each returns a Deferred of the raw
 * Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.exx.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.exx.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EXXApiREST {
    /**
     * Candles name the pair market and cap the count with size, which defaults to 200.
     */
    @GET("/data/v1/klines")
    fun getCandlestickData(
        @Query("market")
        market: String,
        @Query("type")
        type: String,
        @Query("size")
        size: Int = 200
    ): Deferred<Response<CandleResponse>>

    /**
     * The book names the pair currency rather than market, so callers pass the same pair under
     * different query keys.
     */
    @GET("/data/v1/depth")
    fun getOrderBook(
        @Query("currency")
        currency: String
    ): Deferred<Response<OrderBookResponse>>
}
