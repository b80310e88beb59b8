/*
 * Declares order book and candle GETs under /open/api/v2/market, both sending symbol as a query
 * parameter; Kotlin fills depth and limit at the call site when they are omitted.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.mxc.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.mxc.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getOrderBook("BTC_USDT") sends ?symbol=BTC_USDT&depth=10, and candles default to limit=200.
 */
interface MXCApiREST {

    /**
     * Depth of one symbol such as "BTC_USDT".
     */
    @GET("/open/api/v2/market/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("depth") depth: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * interval is "1m", "60m", "1d" and so on.
     */
    @GET("/open/api/v2/market/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("limit") limit: Int = 200
    ): Deferred<Response<CandleResponse>>

}
