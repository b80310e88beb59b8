/*
 * Declares Retrofit GET calls that put the instrument id in the URL path and pass candle
 * granularity or book size as query values, returning Deferred Responses.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.okex.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.okex.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OkexApiREST {

    /**
     * The symbol argument fills the {instrument_id} path segment; granularity has no default and
     * must be passed.
     */
    @GET("/api/spot/v3/instruments/{instrument_id}/candles")
    fun getCandlestickData(
        @Path("instrument_id") symbol: String,
        @Query("granularity") granularity: String
    ): Deferred<Response<CandleResponse>>

    @GET("/api/spot/v3/instruments/{instrument_id}/book")
    fun getOrderBook(
        @Path("instrument_id") symbol: String,
        @Query("size") size: Int = 10
    ): Deferred<Response<OrderBookResponse>>

}
