package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.poloniex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.poloniex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PoloniexApiREST {

    /**
     * The command is fixed in the query; currencyPair is quote first, e.g. "USDT_BTC".
     */
    @GET("/public?command=returnOrderBook")
    fun getOrderBook(
        @Query("currencyPair") currencyPair: String,
        @Query("depth") depth: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * period is the candle length in seconds and start a UNIX time in seconds.
     */
    @GET("/public?command=returnChartData")
    fun getCandlestickData(
        @Query("currencyPair") currencyPair: String,
        @Query("period") period: String,
        @Query("start") start: Long
    ): Deferred<Response<List<CandleResponse>>>

}
