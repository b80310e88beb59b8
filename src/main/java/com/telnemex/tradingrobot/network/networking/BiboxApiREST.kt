/*
 * Declares the Retrofit GET endpoints for candles and depth. Both take the market as pair, and
 * each returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bibox.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bibox.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BiboxApiREST {

    @GET("/v3/mdata/kline")
    fun getCandlestickData(
        @Query("pair") pair: String,
        @Query("period") period: String,
        @Query("size") size: Int = 200
    ): Deferred<Response<CandleResponse>>

    /**
     * Here size defaults to 10, while the candle call's size defaults to 200; both defaults are
     * applied by Kotlin before Retrofit builds the query.
     */
    @GET("/v3/mdata/depth")
    fun getOrderBook(
        @Query("pair") pair: String,
        @Query("size") size: Int = 10,
    ): Deferred<Response<OrderBookResponse>>

}
