package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.xt.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.xt.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface XTApiREST {

    /**
     * Depth of one market such as "btc_usdt".
     */
    @GET("/data/api/v1/getDepth")
    fun getOrderBook(
        @Query("market") symbol: String
    ): Deferred<Response<OrderBookResponse>>

    /**
     * type is the interval name ("1min", "1hour", "1day").
     */
    @GET("/data/api/v1/getKLine")
    fun getCandlestickData(
        @Query("market") symbol: String,
        @Query("type") interval: String
    ): Deferred<Response<CandleResponse>>

}
