/*
 * Gson mapping for a candle reply with a numeric code beside a data list, where prices and volume
 * arrive as Double rather than strings.
 */
package com.telnemex.tradingrobot.network.dto.responses.bkex

import com.google.gson.annotations.SerializedName

/**
 * Candles sit under data; ts is in milliseconds.
 */
data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<Data> = listOf()
) {
    /**
     * A missing key leaves ts at 0 and prices at 0.0, which cannot be told apart from real zeros.
     */
    data class Data(
        @SerializedName("ts")
        val ts: Long = 0,
        @SerializedName("open")
        val open: Double = 0.0,
        @SerializedName("high")
        val high: Double = 0.0,
        @SerializedName("low")
        val low: Double = 0.0,
        @SerializedName("close")
        val close: Double = 0.0,
        @SerializedName("volume")
        val volume: Double = 0.0
    )
}
