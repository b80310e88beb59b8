/*
 * Parses a candle reply made of a code and a list of entries. Each entry wraps one inner record of
 * string fields and a Long ts, and defaults fill any key the JSON omits.
 */
package com.telnemex.tradingrobot.network.dto.responses.ascendex

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<Data> = listOf()
) {
    /**
     * Inside this class the name Data refers to the nested Data below, so the data field holds the
     * inner record rather than recursing into itself.
     */
    data class Data(
        @SerializedName("data")
        val data: Data = Data(),
        @SerializedName("m")
        val m: String = "",
        @SerializedName("s")
        val s: String = ""
    ) {
        data class Data(
            @SerializedName("c")
            val c: String = "",
            @SerializedName("h")
            val h: String = "",
            @SerializedName("i")
            val i: String = "",
            @SerializedName("l")
            val l: String = "",
            @SerializedName("o")
            val o: String = "",
            @SerializedName("ts")
            val ts: Long = 0L,
            @SerializedName("v")
            val v: String = ""
        )
    }
}
