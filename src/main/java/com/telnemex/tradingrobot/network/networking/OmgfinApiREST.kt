/*
 * Declares the depth and klines GETs with the symbol as a query parameter; results arrive as
 * Deferred Responses that the caller checks for success before reading body().
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.omgfin.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.omgfin.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The candle call sends only symbol and interval, so the count comes from the server.
 */
interface OmgfinApiREST {

    /**
     * Depth of one symbol such as "BTCUSDT".
     */
    @GET("/api/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * interval is "1m", "1h", "1d" and so on.
     */
    @GET("/api/v1/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

}
