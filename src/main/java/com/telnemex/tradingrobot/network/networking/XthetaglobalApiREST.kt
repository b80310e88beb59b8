/*
 * Declares the quote depth and klines GETs, each with symbol as a query parameter; the Deferred
 * yields the Response for any HTTP status, and only transport failures make await() throw.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.xthetaglobal.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.xthetaglobal.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getOrderBook("BTCUSDT") asks for limit=10 levels, while the candle call sends no count at all.
 */
interface XthetaglobalApiREST {

    /**
     * Depth of one symbol such as "BTCUSDT".
     */
    @GET("/openapi/quote/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * Rows are [open time, open, high, low, close, volume, ...].
     */
    @GET("/openapi/quote/v1/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

}
