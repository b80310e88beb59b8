/*
 * Declares the book and candle GETs with every argument placed in the path rather than the query
 * string; Retrofit URL-encodes each value, so a "/" inside one becomes %2F.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.rightbtc.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.rightbtc.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * getCandlestickData("BTCUSDT", "3600") requests /v1/pub/klines/BTCUSDT/3600.
 */
interface RightBtcApiREST {

    /**
     * The symbol ("BTCUSDT") goes into the path.
     */
    @GET("/v1/pub/depth/{symbol}")
    fun getOrderBook(
        @Path("symbol") symbol: String
    ): Deferred<Response<OrderBookResponse>>

    /**
     * timeFrame is the candle length in seconds.
     */
    @GET("/v1/pub/klines/{symbol}/{timeFrame}")
    fun getCandlestickData(
        @Path("symbol") symbol: String,
        @Path("timeFrame") timeFrame: String
    ): Deferred<Response<CandleResponse>>

}
