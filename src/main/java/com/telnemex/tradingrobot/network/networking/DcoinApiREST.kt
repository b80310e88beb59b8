/*
 * Declares an order book and a candle GET, each taking the symbol as a query parameter; the
 * Deferred yields the Response for any HTTP status.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.dcoin.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.dcoin.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Candles carry no size parameter, so the server picks how many come back.
 */
interface DcoinApiREST {

    /**
     * type "step0" asks for unmerged price levels.
     */
    @GET("/open/api/market_dept")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("type") type: String = "step0"
    ): Deferred<Response<OrderBookResponse>>

    /**
     * period is the interval name ("1min", "60min", "1day").
     */
    @GET("/open/api/get_records")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("period") period: String
    ): Deferred<Response<CandleResponse>>

}
