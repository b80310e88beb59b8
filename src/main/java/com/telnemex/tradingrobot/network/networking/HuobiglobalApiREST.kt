/*
 * Declares Retrofit GET calls for one exchange's candle history and order-book depth, each
 * returning a Deferred Response of its own DTO; any query value the caller omits falls back to a
 * fixed default.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.huobiglobal.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HuobiglobalApiREST {

    /**
     * Candle count goes out as the string "200" unless another is passed, while depth below is
     * sent as an Int.
     */
    @GET("/market/history/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("period") interval: String,
        @Query("size") size: String = "200",
    ): Deferred<Response<CandleResponse>>

    @GET("/market/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("depth") depth: Int = 20,
        @Query("type") type: String = "step0"
    ): Deferred<Response<OrderBookResponse>>

}
