package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.tokok.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.tokok.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TokokApiREST {

    /**
     * Depth of one symbol such as "btc_usdt".
     */
    @GET("/api/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String
    ): Deferred<Response<OrderBookResponse>>

    /**
     * type is the interval name ("1min", "60min", "1day").
     */
    @GET("/api/v1/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("type") type: String
    ): Deferred<Response<CandleResponse>>

}
