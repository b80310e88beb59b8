/*
 * Maps a candle reply parsed with Gson: a success flag, a time and a list of candle entries. Every
 * parameter has a default, so a missing key gives zero, false or an empty list.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitforex

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("data")
    val data: List<Data> = emptyList(),
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("time")
    val time: Long = 0L
) {
    /**
     * Holds one candle's prices, time and volume; currencyVol is typed Any, so its JSON shape is
     * not fixed here.
     */
    data class Data(
        @SerializedName("close")
        val close: Double = 0.0,
        @SerializedName("currencyVol")
        val currencyVol: Any = Any(),
        @SerializedName("high")
        val high: Double = 0.0,
        @SerializedName("low")
        val low: Double = 0.0,
        @SerializedName("open")
        val open: Double = 0.0,
        @SerializedName("time")
        val time: Long = 0L,
        @SerializedName("vol")
        val vol: Double = 0.0
    )
}
