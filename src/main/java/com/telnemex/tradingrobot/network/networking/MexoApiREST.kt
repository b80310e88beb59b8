/*
 * Declares Retrofit GET calls for candles by symbol and interval and for a depth snapshot, each
 * returning a Deferred Response of its own DTO.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.mexo.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.mexo.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MexoApiREST {

    @GET("/openapi/quote/v1/klines")
    fun getCandlestickData(
        @Query("symbol") symbol: String,
        @Query("interval") interval: String
    ): Deferred<Response<CandleResponse>>

    /**
     * Only symbol and limit are sent; limit is 10 unless the caller passes another value.
     */
    @GET("/openapi/quote/v1/depth")
    fun getOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int = 10
    ): Deferred<Response<OrderBookResponse>>

}
