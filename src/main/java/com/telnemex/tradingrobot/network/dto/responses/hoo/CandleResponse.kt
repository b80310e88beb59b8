/*
 * Every parameter has a default, so Gson can build these classes and a missing code or data key
 * leaves 0 or an empty list.
 */
package com.telnemex.tradingrobot.network.dto.responses.hoo

import com.google.gson.annotations.SerializedName

/**
 * Candles sit under data; time is in seconds, prices and volume are strings.
 */
data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<Data> = listOf()
) {
    data class Data(
        @SerializedName("time")
        val time: Long = 0,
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
