package com.telnemex.tradingrobot.network.dto.responses.rightbtc

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets a top-level JSON array map straight to this type.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseItem>() {
    /**
     * All fields are Int, so fractional values fail parsing.
     */
    data class CandleResponseItem(
        @SerializedName("c")
        val c: Int = 0,
        @SerializedName("h")
        val h: Int = 0,
        @SerializedName("l")
        val l: Int = 0,
        @SerializedName("m")
        val m: Int = 0,
        @SerializedName("o")
        val o: Int = 0,
        @SerializedName("v")
        val v: Int = 0
    )

}
