/*
 * Models a Gson-parsed candle reply that wraps a result with market, interval, start, end and a
 * kline list. Every field has a default, so absent keys leave empty strings, zeros, false or empty
 * lists instead of nulls.
 */
package com.telnemex.tradingrobot.network.dto.responses.coinsbit

import com.google.gson.annotations.SerializedName

/**
 * The success flag and code sit beside the result, so an empty kline list alone does not show
 * whether the request failed.
 */
data class CandleResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("result") val result: Result = Result(),
    @SerializedName("success") val success: Boolean = false
) {
    data class Result(
        @SerializedName("end") val end: Int = 0,
        @SerializedName("interval") val interval: Int = 0,
        @SerializedName("kline") val kline: List<Kline> = emptyList(),
        @SerializedName("market") val market: String = "",
        @SerializedName("start") val start: Int = 0
    ) {
        /**
         * Prices, amount and volume stay strings as received and must be converted before any
         * arithmetic, while time is already an Int.
         */
        data class Kline(
            @SerializedName("amount") val amount: String = "",
            @SerializedName("close") val close: String = "",
            @SerializedName("highest") val highest: String = "",
            @SerializedName("lowest") val lowest: String = "",
            @SerializedName("market") val market: String = "",
            @SerializedName("open") val open: String = "",
            @SerializedName("time") val time: Int = 0,
            @SerializedName("volume") val volume: String = ""
        )
    }
}
