/*
 * Declares depth and kline GETs that both send symbol and a size query parameter, though with
 * different defaults: 10 levels for the book, 200 candles for the chart.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.zt.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.zt.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getCandlestickData("BTC_USDT", "hour") sends ?symbol=BTC_USDT&type=hour&size=200.
 */
interface ZTApiREST {

    /**
     * Depth of one symbol such as "BTC_USDT".
     */
    @GET("/api/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("size") size: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * type is the interval name ("1min", "hour", "day").
     */
    @GET("/api/v1/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("type") type: String,
        @Query("size") size: Int = 200
    ): Deferred<Response<CandleResponse>>

}
