/*
 * Declares the Retrofit endpoints for candle history and the order book. Each call returns a
 * Deferred wrapping the raw Response, which needs a Deferred-producing call adapter on the
 * Retrofit instance.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.ascendex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.ascendex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AscendexApiREST {

    @GET("/api/pro/v1/barhist")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("n") n: Int = 200
    ): Deferred<Response<CandleResponse>>

    @GET("/api/pro/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String
    ): Deferred<Response<OrderBookResponse>>

}
