/*
 * Gson target for a candle reply with its list under data. Every parameter has a default, so
 * Kotlin gives the class a no-argument constructor, and keys missing from the JSON keep those
 * defaults.
 */
package com.telnemex.tradingrobot.network.dto.responses.bigone

import com.google.gson.annotations.SerializedName

/**
 * Candles sit under data, newest first; time is an ISO-8601 UTC string.
 */
data class CandleResponse(
    @SerializedName("data")
    val data: List<Data> = listOf()
) {
    data class Data(
        @SerializedName("time")
        val time: String = "",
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
