/*
 * Declares a single order-book GET; the pair is URL-encoded into the path and the Deferred yields
 * the Response for any HTTP status.
 */
package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.vcc.OrderBookResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VCCApiREST {

    /**
     * The currency pair ("BTC_USDT") goes into the path.
     */
    @GET("/v3/orderbook/{currency_pair}")
    fun getOrderBook(
        @Path("currency_pair") currencyPair: String
    ): Deferred<Response<OrderBookResponse>>

}
