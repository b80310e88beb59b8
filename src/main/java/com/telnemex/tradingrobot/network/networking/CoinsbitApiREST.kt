/*
 * Declares the Retrofit endpoints for Coinsbit candles over a start/end window and its depth
 * result. Both return a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.coinsbit.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.coinsbit.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CoinsbitApiREST {
    /**
     * end defaults to timeNow() / 1000, worked out on every call, so start must be in that same
     * divided unit. This differs from the unscaled default used by Bitget and HitBTC.
     */
    @GET("/api/v1/public/kline")
    fun getCandlestickData(
        @Query("market")
        market: String,
        @Query("interval")
        interval: String,
        @Query("start")
        start: Long,
        @Query("end")
        end: Long = timeNow() / 1000
    ): Deferred<Response<CandleResponse>>

    /**
     * limit defaults to 10 book levels.
     */
    @GET("/api/v1/public/depth/result")
    fun getOrderBook(
        @Query("market")
        market: String,
        @Query("limit")
        limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
