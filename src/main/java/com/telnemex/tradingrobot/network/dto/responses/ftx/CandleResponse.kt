/*
 * Holds a parsed candle reply: a success flag and a list of bars, each with open, high, low, close
 * and volume, a startTime string and a numeric time.
 */
package com.telnemex.tradingrobot.network.dto.responses.ftx

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("result")
    val result: List<Result> = emptyList(),
    @SerializedName("success")
    val success: Boolean = false
) {
    /**
     * All fields have defaults, so Kotlin gives this class a no-argument constructor.
     */
    data class Result(
        @SerializedName("close")
        val close: Double = 0.0,
        @SerializedName("high")
        val high: Double = 0.0,
        @SerializedName("low")
        val low: Double = 0.0,
        @SerializedName("open")
        val `open`: Double = 0.0,
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("time")
        val time: Double = 0.0,
        @SerializedName("volume")
        val volume: Double = 0.0
    )
}
