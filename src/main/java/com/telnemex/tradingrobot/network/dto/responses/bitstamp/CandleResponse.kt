/*
 * Gson mapping for a candle reply nested as data.ohlc, with every value kept as a string. Because
 * every parameter has a default, a missing key gives an empty Data, an empty list or empty strings
 * instead of null.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitstamp

import com.google.gson.annotations.SerializedName

/**
 * All candle values arrive as strings; timestamp is in seconds.
 */
data class CandleResponse(
    @SerializedName("data")
    val data: Data = Data()
) {
    data class Data(
        @SerializedName("ohlc")
        val ohlc: List<Ohlc> = listOf()
    ) {
        /**
         * timestamp is also a string and must be parsed before any time arithmetic.
         */
        data class Ohlc(
            @SerializedName("timestamp")
            val timestamp: String = "",
            @SerializedName("open")
            val open: String = "",
            @SerializedName("high")
            val high: String = "",
            @SerializedName("low")
            val low: String = "",
            @SerializedName("close")
            val close: String = "",
            @SerializedName("volume")
            val volume: String = ""
        )
    }
}
