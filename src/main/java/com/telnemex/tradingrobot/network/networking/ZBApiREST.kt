package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.zb.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.zb.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ZBApiREST {

    /**
     * Depth of one market such as "btc_usdt".
     */
    @GET("/data/v1/depth")
    fun getOrderBook(
        @Query("market") pair: String,
        @Query("size") size: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * type is the interval name ("1min", "1hour", "1day").
     */
    @GET("/data/v1/kline")
    fun getCandlestickData(
        @Query("market") pair: String,
        @Query("type") type: String
    ): Deferred<Response<CandleResponse>>

}
