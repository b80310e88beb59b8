/*
 * Declares Retrofit GET calls for candles in a start-to-end window and for order-book depth,
 * returning Deferred Responses; defaulted query values fill whatever the caller omits.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.longbit.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.longbit.OrderBookResponse
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LongbitApiREST {

    /**
     * endTime defaults to timeNow() undivided, unlike the KuCoin window that divides by 1000;
     * startTime has no default.
     */
    @GET("/exchange/data/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long = timeNow()
    ): Deferred<Response<CandleResponse>>

    @GET("/api/exchange/market/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("level") level: Int = 0,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

}
