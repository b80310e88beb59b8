/*
 * Gson maps a JSON reply into these nested classes: top-level code and method, then a result with
 * instrument name, interval, depth and a list of entries. Every parameter has a default, so keys
 * absent from the JSON keep zero or empty values rather than null.
 */
package com.telnemex.tradingrobot.network.dto.responses.crypto

import com.google.gson.annotations.SerializedName

data class CandleResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("method")
    val method: String = "",
    @SerializedName("result")
    val result: Result = Result()
) {
    data class Result(
        @SerializedName("data")
        val data: List<Data> = emptyList(),
        @SerializedName("depth")
        val depth: Int = 0,
        @SerializedName("instrument_name")
        val instrumentName: String = "",
        @SerializedName("interval")
        val interval: String = ""
    ) {
        /**
         * Each entry maps single-letter JSON keys to five Double fields and one Long field, t.
         */
        data class Data(
            @SerializedName("c")
            val c: Double = 0.0,
            @SerializedName("h")
            val h: Double = 0.0,
            @SerializedName("l")
            val l: Double = 0.0,
            @SerializedName("o")
            val o: Double = 0.0,
            @SerializedName("t")
            val t: Long = 0,
            @SerializedName("v")
            val v: Double = 0.0
        )
    }
}
