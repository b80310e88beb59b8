/*
 * Declares the Retrofit endpoints for candles and depth, where the symbol is placed in the URL
 * path rather than the query. Each returns a Deferred of the raw Response.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.bigone.CandleResponse
import com.telnemex.tradingrobot.network.dto.responses.bigone.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BigONEApiREST {

    /**
     * Retrofit URL-encodes the path value, so symbol "A-B" yields /api/v3/asset_pairs/A-B/candles.
     * The limit defaults to 200.
     */
    @GET("/api/v3/asset_pairs/{symbol}/candles")
    fun getCandlestickData(
        @Path("symbol") symbol: String,
        @Query("period") period: String,
        @Query("limit") limit: Int = 200
    ): Deferred<Response<CandleResponse>>

    @GET("/api/v3/asset_pairs/{symbol}/depth")
    fun getOrderBook(
        @Path("symbol") symbol: String,
        @Query("limit") limit: Int = 10,
    ): Deferred<Response<OrderBookResponse>>

}
