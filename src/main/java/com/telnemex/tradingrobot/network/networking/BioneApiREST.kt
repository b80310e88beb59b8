/*
 * Declares the Retrofit endpoints for klines and depth, each returning a Deferred of the raw
 * Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bione.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bione.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BioneApiREST {

    @GET("/sapi/v1/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

    /**
     * Only depth takes a limit, which defaults to 10 when the caller omits it.
     */
    @GET("/sapi/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

}
