package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.aofex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.aofex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AOFEXApiREST {

    /**
     * Depth of one symbol such as "BTC-USDT".
     */
    @GET("/openApi/market/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String
    ): Deferred<Response<OrderBookResponse>>

    /**
     * period is the exchange interval name ("1min", "60min", ...); size caps the number of candles.
     */
    @GET("/openApi/market/kline")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("period") period: String,
        @Query("size") size: Int = 200
    ): Deferred<Response<CandleResponse>>

}
