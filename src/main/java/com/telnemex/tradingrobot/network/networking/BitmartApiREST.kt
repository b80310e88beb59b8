/*
 * Declares the Retrofit endpoints for Bitmart spot candles over a from/to window and for its order
 * book. Both return a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitmart.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitmart.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BitmartApiREST {
    /**
     * to defaults to timeNow() / 1000, worked out on every call, so from must be given in that
     * same divided unit. If it is not, the window comes out wrong.
     */
    @GET("/spot/v1/symbols/kline")
    fun getCandlestickData(
        @Query("symbol")
        symbol: String,
        @Query("step")
        step: String,
        @Query("from")
        from: Long,
        @Query("to")
        to: Long = timeNow() / 1000
    ): Deferred<Response<CandleResponse>>

    /**
     * size defaults to 10 when the caller gives no book size.
     */
    @GET("/spot/v1/symbols/book")
    fun getOrderBook(
        @Query("symbol")
        symbol: String,
        @Query("size")
        size: Int = 10
    ): Deferred<Response<OrderBookResponse>>
}
