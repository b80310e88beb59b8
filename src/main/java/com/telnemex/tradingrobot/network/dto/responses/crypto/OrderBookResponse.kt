/*
 * Gson maps a reply with code, method and a result holding depth, instrument name and a list of
 * entries into these classes. Every field has a default, so absent keys read as zero or empty.
 */
package com.telnemex.tradingrobot.network.dto.responses.crypto

import com.google.gson.annotations.SerializedName

data class OrderBookResponse(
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
        val instrumentName: String = ""
    ) {
        /**
         * asks and bids arrive as nested JSON arrays of numbers, so each inner row is read by
         * position.
         */
        data class Data(
            @SerializedName("asks")
            val asks: List<List<Double>> = emptyList(),
            @SerializedName("bids")
            val bids: List<List<Double>> = emptyList(),
            @SerializedName("s")
            val s: Int = 0,
            @SerializedName("t")
            val t: Long = 0
        )
    }
}
