/*
 * Retrofit turns these declarations into two market-data GETs, both keyed by a market in the URL
 * path; each returns a Deferred holding the raw Response, so non-2xx statuses arrive as responses,
 * not exceptions.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bitvavo.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bitvavo.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * With the defaults, getOrderBook("BTC-EUR") requests /v2/BTC-EUR/book?depth=10.
 */
interface BitvavoApiREST {

    /**
     * The market ("BTC-EUR") goes into the path.
     */
    @GET("/v2/{market}/book")
    fun getOrderBook(
        @Path("market") market: String,
        @Query("depth") depth: Int = 10
    ): Deferred<Response<OrderBookResponse>>

    /**
     * Rows are [timestamp, open, high, low, close, volume], newest first.
     */
    @GET("/v2/{market}/candles")
    fun getCandlestickData(
        @Path("market") market: String,
        @Query("interval") interval: String,
        @Query("limit") limit: Int = 200
    ): Deferred<Response<CandleResponse>>

}
