package com.telnemex.tradingrobot.network.networking

import com.telnemex.tradingrobot.network.dto.responses.kraken.OHLCResponce
import com.telnemex.tradingrobot.network.dto.responses.kraken.OrderBookResponse
import com.telnemex.tradingrobot.utils.secretKeyKraken
import com.telnemex.tradingrobot.utils.timeNow
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface KrakenApiREST {

    @GET("/0/public/OHLC")
    fun getCandlestickData(
        @Query("pair") pair: String,
        @Query("interval") interval: String
    ): Deferred<Response<OHLCResponce>>

    @GET("/0/public/Depth")
    fun getOrderBook(@Query("pair") pair: String): Deferred<Response<OrderBookResponse>>

    // Has no HTTP annotation and no request behind it.
    fun getOpenOrder() {}

    /**
     * Defaults run per call, left to right, so the signature is built from the same nonce sent in
     * the body. Overriding only the header breaks that match; !! throws if signing yields null,
     * as it does while the secret's setting is unset.
     */
    @FormUrlEncoded
    @POST("/0/private/Balance")
    fun getTradeBalance(
        @Field("nonce") nonce: Long = timeNow(),
        @Header("API-Sign") header: String = secretKeyKraken(nonce.toString(), "nonce=$nonce", System.getProperty(KRAKEN_SECRET_PROPERTY), "/0/private/Balance")!!
    ): Deferred<Response<Any>>

}

/** The setting (a Java system property) that holds the Kraken API secret, kept out of the source. */
const val KRAKEN_SECRET_PROPERTY = "tradingrobot.kraken.secret"
