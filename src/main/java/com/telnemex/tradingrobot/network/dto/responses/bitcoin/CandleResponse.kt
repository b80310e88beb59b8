/*
 * Gson maps a JSON array of candle objects onto this list, one CandleResponseItem per element;
 * prices, volumes and timestamps stay strings for callers to parse.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitcoin

import com.google.gson.annotations.SerializedName

class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>() {
    /**
     * Every parameter has a default, so a missing key leaves an empty string.
     */
    data class CandleResponseItem(
        @SerializedName("close")
        val close: String = "",

        @SerializedName("max")
        val max: String = "",

        @SerializedName("min")
        val min: String = "",

        @SerializedName("open")
        val open: String = "",

        @SerializedName("timestamp")
        val timestamp: String = "",

        @SerializedName("volume")
        val volume: String = "",

        @SerializedName("volumeQuote")
        val volumeQuote: String = ""
    )
}
