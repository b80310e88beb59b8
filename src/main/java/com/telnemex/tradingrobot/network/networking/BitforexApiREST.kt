/*
 * Declares the Retrofit endpoints for klines and depth, keyed by symbol and each returning a
 * Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitforex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitforex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BitforexApiREST {

    @GET("/api/v1/market/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("ktype") ktype: String,
        @Query("size") size: Int = 200
    ): Deferred<Response<CandleResponse>>

    /**
     * For depth, size defaults to 5, while the kline call's size defaults to 200.
     */
    @GET("/api/v1/market/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("size") size: Int = 5,
    ): Deferred<Response<OrderBookResponse>>

}
