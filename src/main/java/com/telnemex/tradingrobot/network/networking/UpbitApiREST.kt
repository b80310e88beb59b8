package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.upbit.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.upbit.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UpbitApiREST {

    /**
     * markets takes one market such as "KRW-BTC".
     */
    @GET("/v1/orderbook")
    fun getOrderBook(
        @Query("markets") markets: String
    ): Deferred<Response<OrderBookResponse>>

    /**
     * unit and count make the path: "minutes/60" for hourly candles, "days/1" for daily ones.
     */
    @GET("/v1/candles/{unit}/{count}")
    fun getCandlestickData(
        @Path("unit") unit: String,
        @Path("count") count: String,
        @Query("market") market: String,
        @Query("count") size: Int = 200
    ): Deferred<Response<CandleResponse>>

}
