/*
 * Declares depth and kline GETs keyed by market; the candle call has no default for start, so
 * every caller must supply one.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.whitebit.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.whitebit.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * For the last 24 hours, pass System.currentTimeMillis() / 1000 - 86400 as start; dividing by 1000
 * turns milliseconds into seconds.
 */
interface WhiteBITApiREST {

    /**
     * Depth of one market such as "BTC_USDT".
     */
    @GET("/api/v1/public/depth/result")
    fun getOrderBook(
        @Query("market") market: String,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * start is a UNIX time in seconds.
     */
    @GET("/api/v1/public/kline")
    fun getCandlestickData(
        @Query("market") market: String,
        @Query("interval") interval: String,
        @Query("start") start: Long
    ): Deferred<Response<CandleResponse>>

}
