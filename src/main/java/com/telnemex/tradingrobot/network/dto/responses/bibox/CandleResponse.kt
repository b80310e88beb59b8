/*
 * Gson model for a candle reply: an envelope with cmd, state and ver fields wrapping a list of
 * Result candles, with every field given a default so that keys missing from the JSON keep that
 * default.
 */
package com.telnemex.tradingrobot.network.dto.responses.bibox

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("cmd")
    val cmd: String = "",
    @SerializedName("result")
    val result: List<Result> = listOf(),
    @SerializedName("state")
    val state: Int = 0,
    @SerializedName("ver")
    val ver: String = ""
) {
    /**
     * A single candle, where open, high, low, close and vol stay as the strings received and only
     * time is read as a number.
     */
    data class Result(
        @SerializedName("close")
        val close: String = "",
        @SerializedName("high")
        val high: String = "",
        @SerializedName("low")
        val low: String = "",
        @SerializedName("open")
        val `open`: String = "",
        @SerializedName("time")
        val time: Long = 0,
        @SerializedName("vol")
        val vol: String = ""
    )
}
