package com.telnemex.tradingrobot.network.dto.responses.bione

import com.google.gson.annotations.SerializedName

/**
 * The reply is a bare JSON array of candle objects; idx is the open time.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>() {
    data class CandleResponseItem(
        @SerializedName("idx")
        val idx: Long = 0,
        @SerializedName("open")
        val open: String = "",
        @SerializedName("high")
        val high: String = "",
        @SerializedName("low")
        val low: String = "",
        @SerializedName("close")
        val close: String = "",
        @SerializedName("vol")
        val vol: String = ""
    )
}
