/*
 * Declares two Retrofit GET calls, candles and order book, that put the symbol into the URL path,
 * not the query.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.indoex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.indoex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IndoexApiREST {

    /**
     * Takes no interval or time range; only the symbol varies per request.
     */
    @GET("/getChartData/{symbol}")
    fun getCandlestickData(@Path("symbol") symbol: String): Deferred<Response<CandleResponse>>

    @GET("/depth/{symbol}")
    fun getOrderBook(@Path("symbol") symbol: String): Deferred<Response<OrderBookResponse>>

}
