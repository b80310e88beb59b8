package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bkex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bkex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BkexApiREST {

    /**
     * Depth of one symbol such as "BTC_USDT".
     */
    @GET("/v2/q/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("depth") depth: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * period is the exchange interval code ("1m", "1h", "1d").
     */
    @GET("/v2/q/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("period") period: String,
        @Query("size") size: Int = 200
    ): Deferred<Response<CandleResponse>>

}
