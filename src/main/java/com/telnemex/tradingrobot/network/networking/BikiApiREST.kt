/*
 * Declares the Retrofit endpoints for candle records and market depth, each returning a Deferred
 * wrapping the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.biki.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.biki.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BikiApiREST {

    @GET("/open/api/get_records")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("period") interval: String
    ): Deferred<Response<CandleResponse>>

    @GET("/open/api/market_dept")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("type") type: String = "step0",
    ): Deferred<Response<OrderBookResponse>>

}
