/*
 * Holds one price candle read from JSON by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package com.telnemex.tradingrobot.network.dto.responses.poloniex

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps 0.0 or 0 for any key that is absent; date is held as an Int.
 */
data class CandleResponse(
    @SerializedName("close")
    val close: Double = 0.0,
    @SerializedName("date")
    val date: Int = 0,
    @SerializedName("high")
    val high: Double = 0.0,
    @SerializedName("low")
    val low: Double = 0.0,
    @SerializedName("open")
    val open: Double = 0.0,
    @SerializedName("quoteVolume")
    val quoteVolume: Double = 0.0,
    @SerializedName("volume")
    val volume: Double = 0.0,
    @SerializedName("weightedAverage")
    val weightedAverage: Double = 0.0
)
