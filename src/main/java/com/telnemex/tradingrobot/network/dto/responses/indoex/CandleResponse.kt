package com.telnemex.tradingrobot.network.dto.responses.indoex

import com.google.gson.annotations.SerializedName

/**
 * Candles sit under analytics; x is the candle time as an ISO-8601 UTC string.
 */
data class CandleResponse(
    @SerializedName("analytics")
    val analytics: List<Analytic> = listOf()
) {
    data class Analytic(
        @SerializedName("x")
        val x: String = "",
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
