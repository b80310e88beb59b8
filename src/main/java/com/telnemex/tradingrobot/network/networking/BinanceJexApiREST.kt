/*
 * Declares the Retrofit endpoints for contract klines and depth. Both take a symbol, and the kline
 * call also takes an interval; each returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.binancejex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.binancejex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BinanceJexApiREST {

    @GET("/api/v1/contract/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
    ): Deferred<Response<CandleResponse>>

    @GET("/api/v1/contract/depth")
    fun getOrderBook(@Query("symbol") symbol: String): Deferred<Response<OrderBookResponse>>

}
