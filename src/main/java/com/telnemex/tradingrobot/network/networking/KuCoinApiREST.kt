/*
 * Declares Retrofit GET calls for candles over a caller-set time window and for a 20-level order
 * book, each returning a Deferred Response of its DTO.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.kucoin.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.kucoin.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface KuCoinApiREST {

    /**
     * startAt has no default and must be passed; endAt defaults to timeNow() divided by 1000,
     * computed afresh at each call.
     */
    @GET("/api/v1/market/candles")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("type") type: String,
        @Query("startAt") startAt: Long,
        @Query("endAt") endAt: Long = timeNow() / 1000
    ): Deferred<Response<CandleResponse>>

    @GET("/api/v1/market/orderbook/level2_20")
    fun getOrderBook(@Query("symbol") symbol: String): Deferred<Response<OrderBookResponse>>

}
