/*
 * Declares the Retrofit endpoints for candles and order depth, both keyed by symbol and each
 * returning a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bidesk.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bidesk.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BideskApiREST {

    /**
     * The candle call sends no count parameter, while depth sends limit, which defaults to 10.
     */
    @GET("/openapi/quote/v1/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

    @GET("/openapi/quote/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int = 10,
    ): Deferred<Response<OrderBookResponse>>

}
