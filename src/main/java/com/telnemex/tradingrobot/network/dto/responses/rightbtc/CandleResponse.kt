package com.telnemex.tradingrobot.network.dto.responses.rightbtc

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets a top-level JSON array map straight to this type.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>() {
    /**
     * Prices and volume are Double; m, the time in seconds, is Int.
     */
    data class CandleResponseItem(
        @SerializedName("c")
        val c: Double = 0.0,
        @SerializedName("h")
        val h: Double = 0.0,
        @SerializedName("l")
        val l: Double = 0.0,
        @SerializedName("m")
        val m: Int = 0,
        @SerializedName("o")
        val o: Double = 0.0,
        @SerializedName("v")
        val v: Double = 0.0
    )

}
